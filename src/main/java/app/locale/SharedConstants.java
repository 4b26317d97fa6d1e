/*
 * One static HistoryDao, created when this class first loads.
 */
package app.locale;

import app.db.HistoryDao;

public abstract class SharedConstants {
    public static final HistoryDao cache = new HistoryDao(3);
}
