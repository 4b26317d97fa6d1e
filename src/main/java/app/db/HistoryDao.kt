/*
 * Inserts history entries and trims old rows, each through CoroutinesRoom.execute on the database
 * inside a transaction, with DatabaseCallable or HistoryTrimCallable reading this DAO's fields.
 * database, insertAdapter and trimStatement start null and must be set before either call.
 */
package app.db

import androidx.room.CoroutinesRoom
import com.jallavia.core.data.JallaViaDatabase_Impl

/** The history DAO: it holds the database, the shared insert adapter, the shared trim statement. */
class HistoryDao {
    @JvmField var database: Any? = null
    @JvmField var insertAdapter: Any? = null

    constructor()

    suspend fun insert(entry: HistoryEntry): Long =
        CoroutinesRoom.execute(database as JallaViaDatabase_Impl, true, DatabaseCallable(this, 0, entry)) as Long

    /** Keeps the newest 2000 history rows. */
    suspend fun trimOld() {
        CoroutinesRoom.execute(database as JallaViaDatabase_Impl, true, HistoryTrimCallable(this))
    }

    @JvmField var trimStatement: Any? = null
}
