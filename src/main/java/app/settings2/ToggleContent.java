package app.settings2;

import app.http.ScrollList;

import kotlin.jvm.functions.Function1;

public final class ToggleContent implements Z1.d_2 {
    public final boolean isOn;
    public final boolean isAlwaysOn;
    public final Function1 onValueChange;
    public final Z1.a_2 onToggle;

    /**
     * flags is neither stored nor used.
     */
    public ToggleContent(boolean isOn, boolean isAlwaysOn, Function1 onValueChange, Z1.a_2 onToggle, int flags) {
        this.isOn = isOn;
        this.isAlwaysOn = isAlwaysOn;
        this.onValueChange = onValueChange;
        this.onToggle = onToggle;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        I.p_2 composer = (I.p_2) p0;
        ((Number) p1).intValue();
        // The caller's p1 is read but ignored; toggleRow always gets I.d_2.R(1).
        int changed = I.d_2.R(1);
        ScrollList.toggleRow(this.isOn, this.isAlwaysOn, this.onValueChange, this.onToggle, composer, changed);
        return M1.n_2.a;
    }
}
