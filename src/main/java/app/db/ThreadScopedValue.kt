package app.db

import androidx.room.CoroutinesRoom
import com.jallavia.core.data.JallaViaDatabase_Impl

/** The history DAO: slots holds the database, lock the insert adapter, mainValue the trim statement. */
class ThreadScopedValue {
    @JvmField var slots: Any? = null
    @JvmField var lock: Any? = null

    constructor()

    suspend fun insert(entry: HistoryEntry): Long =
        CoroutinesRoom.execute(slots as JallaViaDatabase_Impl, true, DatabaseCallable(this, 0, entry)) as Long

    /** Keeps the newest 2000 history rows. */
    suspend fun trimOld() {
        CoroutinesRoom.execute(slots as JallaViaDatabase_Impl, true, SettingsCleanupCallable(this))
    }

    @JvmField var mainValue: Any? = null
}
