/*
 * Tracks a trial and a licence unlock in the settings table and exposes the result as a state
 * flow. The init block watches the settings table and passes each emission to EntitlementResolver,
 * which is given this repository. startTrial uses the later of the clock and the stored high-water
 * mark, and recordHighwater only ever raises that mark. loadLicenceKey stores a token only when it
 * parses as ValidLicence.
 */
package app.trial

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.db.DatabaseCallable
import app.settings.SettingEntry
import app.settings.SettingsQuery
import app.settings.SettingsRepository
import com.jallavia.core.data.JallaViaDatabase_Impl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TrialRepository(private val dao: SettingsRepository, applicationScope: CoroutineScope) {
    @JvmField val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * Holds DEFAULT until the resolver handles the first query result.
     */
    @JvmField val _state = MutableStateFlow(EntitlementState.DEFAULT)
    val state = _state.asStateFlow()

    init {
        // Keeps the state in step with the settings table.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM settings", 0)
        // Throws ClassCastException during construction if dao.primary is another type.
        val database = dao.primary as JallaViaDatabase_Impl
        @Suppress("UNCHECKED_CAST")
        CoroutinesRoom.createFlow(database, false, arrayOf("settings"), SettingsQuery(dao, query, 0))
            .onEach(EntitlementResolver(this, null) as suspend (Any?) -> Unit)
            .launchIn(applicationScope)
    }

    // Once a trial has started, raises the stored clock high-water mark to the current time.
    suspend fun recordHighwater() {
        val startedAt = dao.getSettingValue("trial_started_at")
        if (startedAt != null) {
            val now = clock()
            // A missing or non-numeric mark counts as 0, so any positive clock reading raises it.
            val highwater = dao.getSettingValue("trial_clock_highwater")?.toLongOrNull() ?: 0L
            // With a stored mark of 5000 and a clock reading of 4000, nothing is written.
            if (now > highwater) {
                dao.upsertSetting(SettingEntry("trial_clock_highwater", now.toString()))
            }
        }
    }

    suspend fun startTrial(): Boolean {
        val existing = dao.getSettingValue("trial_started_at")
        // Returning false leaves an existing start time untouched.
        if (existing != null) {
            return false
        }
        val floor = dao.getSettingValue("trial_clock_highwater")?.toLongOrNull() ?: 0L
        // With a clock reading of 1000 and a mark of 1500, the trial starts at 1500.
        val startedAt = maxOf(clock(), floor)
        dao.upsertSetting(SettingEntry("trial_started_at", startedAt.toString()))
        dao.upsertSetting(SettingEntry("trial_clock_highwater", startedAt.toString()))
        return true
    }

    suspend fun loadLicenceKey(token: String): LicenceResult {
        val result = LicenceTokenParser.parseToken(token)
        // Other results are returned without writing anything.
        if (result is ValidLicence) {
            dao.upsertSetting(SettingEntry("unlock_proof", token.trim()))
            dao.upsertSetting(SettingEntry("unlock_source", "LICENCE_KEY"))
        }
        return result
    }

    suspend fun releaseLocks() {
        // Three separate execute calls, each with its own transaction flag, so they do not commit
        // as one unit.
        CoroutinesRoom.execute(dao.primary as JallaViaDatabase_Impl, true, DatabaseCallable(dao, 3, "unlock_proof"))
        CoroutinesRoom.execute(dao.primary as JallaViaDatabase_Impl, true, DatabaseCallable(dao, 3, "unlock_source"))
        CoroutinesRoom.execute(dao.primary as JallaViaDatabase_Impl, true, DatabaseCallable(dao, 3, "unlock_reference"))
    }
}
