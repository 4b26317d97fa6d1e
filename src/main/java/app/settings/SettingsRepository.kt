/*
 * Keeps app settings in a Room settings table, exposes them as a live snapshot and handles a
 * realtime transcription WebSocket session, all in one class whose role is set by the constructor
 * used. A database-backed instance runs the queries and writes. A second instance wraps it,
 * holding a StateFlow that a Room flow refreshes whenever the table changes. A third instance,
 * built from a transcriber and two configs, serves as the socket listener: it sends the session
 * setup on open and copies transcript events into the transcriber.
 */
package app.settings

import android.os.CancellationSignal
import android.util.Log
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.db.DatabaseCallable
import app.db.EntityInsertAdapter
import app.db.SharedDeleteStatement
import app.transcription.CloudConfig
import app.transcription.CloudMode
import app.transcription2.RealtimeConfig
import app.transcription2.RealtimeTranscriber
import app.transcription2.ResultState
import com.jallavia.core.asr.WhisperModel
import com.jallavia.core.data.JallaViaDatabase_Impl
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

class SettingsRepository : WebSocketListener {
    /**
     * What these three fields hold depends on the constructor that ran. Each method casts them to
     * the role it expects, so calling it on an instance built another way throws
     * ClassCastException.
     */
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField var current: Any?

    constructor(transcriber: RealtimeTranscriber, settings: CloudConfig, config: RealtimeConfig) {
        current = transcriber
        primary = settings
        secondary = config
    }

    constructor(database: JallaViaDatabase_Impl) {
        primary = database
        secondary = EntityInsertAdapter(database, 3)
        current = SharedDeleteStatement(database, 2)
    }

    constructor() {
        primary = WeakHashMap<Any, Any>()
        secondary = WeakHashMap<Any, Any>()
        current = WeakHashMap<Any, Any>()
    }

    /**
     * The snapshot starts from defaults, so getSettings has a value before the first query
     * returns. The Room flow then replaces it each time the settings table changes. dao must be an
     * instance built from the database, because its primary is cast to JallaViaDatabase_Impl.
     */
    constructor(dao: SettingsRepository, scope: CoroutineScope) {
        primary = dao
        val state = MutableStateFlow(
            SettingsSnapshot(
                WhisperModel.DEFAULT, "auto", true, true, true, true, true, true, true, CloudMode.DISABLED, null,
                "openai", null, null, null, "gpt-4o-transcribe", false, false, false, "0", "dark", false, false,
                "https://api.openai.com/v1/chat/completions", "gpt-4o-mini"
            )
        )
        secondary = state
        current = state.asStateFlow()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM settings", 0)
        val tables = arrayOf("settings")
        val callable = SettingsQuery(dao, query, 0)
        // Keeps the snapshot in sync with the settings table.
        @Suppress("UNCHECKED_CAST")
        CoroutinesRoom.createFlow(dao.primary as JallaViaDatabase_Impl, false, tables, callable)
            .onEach(SettingsSnapshotLoader(this, null) as suspend (Any?) -> Unit)
            .launchIn(scope)
    }

    /**
     * Only works on an instance from the dao-and-scope constructor. It reads the MutableStateFlow
     * without suspending and returns the defaults until the first query result arrives.
     */
    @Suppress("UNCHECKED_CAST")
    fun getSettings(): SettingsSnapshot = (secondary as StateFlow<SettingsSnapshot>).value

    suspend fun getSettingValue(key: String): String? {
        // LIMIT 1 yields at most one row for the key. The result is cast to String?, so the
        // callable must return a String or null.
        val query = RoomSQLiteQuery.acquire("SELECT value FROM settings WHERE `key` = ? LIMIT 1", 1)
        query.bindString(1, key)
        // A fresh signal lets Room cancel the running query if the calling coroutine is cancelled.
        val signal = CancellationSignal()
        val callable = SettingsQuery(this, query, 1)
        return CoroutinesRoom.execute(primary as JallaViaDatabase_Impl, false, signal, callable) as String?
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        // Clears connected and raises failed, so the transcriber can tell a failed socket apart
        // from one closed through onClosing, which leaves failed unchanged.
        Log.w("Realtime", "Realtime socket failed (HTTP ${response?.code})", t)
        val transcriber = current as RealtimeTranscriber
        transcriber.connected.set(false)
        transcriber.failed.set(true)
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        val transcriber = current as RealtimeTranscriber
        val settings = primary as CloudConfig
        val config = secondary as RealtimeConfig

        val transcription = JSONObject()
        // Uses dictationModel when realtimeModel is null.
        transcription.put("model", settings.realtimeModel ?: settings.dictationModel)
        config.language?.let { transcription.put("language", it) }
        // Prompts ["Foo", "Bar"] become "Correct spellings: Foo, Bar". With an empty list the
        // prompt key is left out.
        if (!config.prompts.isEmpty()) {
            transcription.put("prompt", "Correct spellings: ${config.prompts.joinToString(", ")}")
        }

        val format = JSONObject()
            .put("type", "audio/pcm")
            .put("rate", 24000)
        val input = JSONObject()
            .put("format", format)
            .put("transcription", transcription)
            .put("turn_detection", JSONObject.NULL)

        val update = JSONObject()
            .put("type", "session.update")
            .put(
                "session",
                JSONObject()
                    .put("type", "transcription")
                    .put("audio", JSONObject().put("input", input))
            )

        // The setup is queued before connected turns true, so a connected transcriber has always
        // sent its session config.
        webSocket.send(update.toString())
        transcriber.connected.set(true)
        Log.i("Realtime", "Realtime session open")
    }

    /** Transcript events of the live session: deltas grow the text, completed settles it. */
    override fun onMessage(webSocket: WebSocket, text: String) {
        val transcriber = current as RealtimeTranscriber
        val event = JSONObject(text)
        val type = event.optString("type")
        // optString gives "" when item_id is missing, so all such events share the "" entry in
        // transcripts.
        val item = event.optString("item_id")
        when (type) {
            "conversation.item.input_audio_transcription.delta" ->
                transcriber.transcripts[item] = (transcriber.transcripts[item] ?: "") + event.optString("delta")
            "conversation.item.input_audio_transcription.completed" -> {
                // The final transcript replaces the accumulated deltas for that item and marks a
                // commit.
                transcriber.transcripts[item] = event.optString("transcript")
                transcriber.committed.set(true)
            }
            else -> return
        }
        // Other event types return early, so only transcript events emit. tryEmit does not suspend
        // inside the socket callback.
        transcriber.mutableUpdates.tryEmit(ResultState(transcriber.getTranscript(), type))
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        (current as RealtimeTranscriber).connected.set(false)
    }

    suspend fun upsertSetting(entry: SettingEntry) {
        val callable = DatabaseCallable(this, 2, entry)
        // The true argument runs the write inside a Room transaction. The read in getSettingValue
        // passes false.
        CoroutinesRoom.execute(primary as JallaViaDatabase_Impl, true, callable)
    }

    /**
     * Stores the flag as "true" or "false", the exact strings parseBoolean accepts.
     */
    suspend fun setSetting(key: String, enabled: Boolean) {
        val entry = SettingEntry(key, enabled.toString())
        (primary as SettingsRepository).upsertSetting(entry)
    }

    suspend fun updateSetting(key: String, value: String?) {
        val dao = primary as SettingsRepository
        // A null value deletes the key through the dao's database. Any other value is upserted.
        if (value == null) {
            val callable = DatabaseCallable(dao, 3, key)
            CoroutinesRoom.execute(dao.primary as JallaViaDatabase_Impl, true, callable)
        } else {
            dao.upsertSetting(SettingEntry(key, value))
        }
    }

    companion object {
        @JvmStatic
        fun parseBoolean(map: Map<String, String>, key: String, default: Boolean): Boolean {
            // Matching is exact and case-sensitive: "TRUE", "1", or a missing key all return
            // default.
            val value = map[key]
            return when (value) {
                "true" -> true
                "false" -> false
                else -> default
            }
        }
    }
}

