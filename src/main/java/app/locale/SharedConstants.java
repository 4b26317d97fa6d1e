package app.locale;

import app.db.ThreadScopedValue;

public abstract class SharedConstants {
    /**
     * Single static instance shared by every user of this class.
     */
    public static final ThreadScopedValue cache = new ThreadScopedValue(3);
}
