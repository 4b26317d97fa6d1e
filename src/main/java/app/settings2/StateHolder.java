package app.settings2;

import m2.J_2;
import m2.z_2;

public final class StateHolder {
    /**
     * Holds a single value that starts as null.
     */
    public final J_2 value = z_2.b(null);
}
