/*
 * Streams audio to a realtime transcription endpoint over a WebSocket and collects the returned
 * transcript pieces in arrival order. connect opens the socket with a listener built from this
 * object, then polls the connected and failed flags that the listener is given access to.
 * beginUtterance connects only when needed and then clears the previous utterance. commitAudio
 * asks the server to commit the buffer and waits for the committed flag before reading the
 * transcript. release closes the socket and marks the transcriber disconnected.
 */
package app.transcription2

import android.util.Log
import app.dictation.SettingProvider
import app.settings.SettingsRepository
import app.transcription.CloudConfig
import audio.codec.Resampler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

class RealtimeTranscriber(private val configProvider: SettingProvider) {

    /**
     * Pings every 20 s keep the long-lived socket alive, and a read timeout of 0 disables it, so
     * silence between events does not drop the connection.
     */
    private val client = OkHttpClient.Builder()
        .pingInterval(20, TimeUnit.SECONDS)
        .readTimeout(0, TimeUnit.MILLISECONDS)
        .build()

    /**
     * The 64-slot buffer lets emits proceed without suspending while collectors lag.
     */
    internal val mutableUpdates = MutableSharedFlow<ResultState>(extraBufferCapacity = 64)
    /** The live transcript as it grows: one update per server event. */
    val updates = mutableUpdates.asSharedFlow()
    /**
     * Converts 16 kHz input to 24 kHz and is rebuilt on every clear, so no resampling state
     * carries over between utterances.
     */
    var resampler = Resampler(
        16_000,
        24_000
    )
    /**
     * Insertion order is kept, so pieces join in the order their keys first arrived, and replacing
     * a key's text keeps its position.
     */
    internal val transcripts = LinkedHashMap<String, String>()

    var socket: WebSocket? = null
    internal val committed = AtomicBoolean(false)
    @JvmField val connected = AtomicBoolean(false)
    @JvmField val failed = AtomicBoolean(false)
    @Volatile
    var sentAudioMs = 0L

    /** The realtime endpoint; a start or a test points it elsewhere. */
    @JvmField var realtimeUrl = "wss://api.openai.com/v1/realtime?intent=transcription"

    /**
     * For example, pieces " hi " and "there" give "hi there", and an empty map gives "".
     */
    fun getTranscript(): String = transcripts.values.joinToString(" ") { it.trim() }.trim()

    fun clearAudioBuffer() {
        transcripts.clear()
        resampler = Resampler(16_000, 24_000)
        sentAudioMs = 0L
        committed.set(false)
        mutableUpdates.resetReplayCache()
        // runCatching keeps a clear on a closed socket from throwing.
        runCatching {
            socket?.send(JSONObject().put("type", "input_audio_buffer.clear").toString())
        }
    }

    fun isConfigured(): Boolean {
        val config = configProvider.get() as CloudConfig? ?: return false
        val apiKey = config.apiKey
        val model = config.realtimeModel
        val sessionModel = config.realtimeSessionModel
        // The key and both model names must all be non-blank.
        val hasKey = apiKey != null && !apiKey.isBlank()

        val hasModel = model != null && !model.isBlank()

        val hasSessionModel = sessionModel != null && !sessionModel.isBlank()

        return hasKey && hasModel && hasSessionModel
    }

    suspend fun beginUtterance(sessionConfig: RealtimeConfig) {
        // connect's result is ignored, so the clear still runs after a failed connect.
        if (!connected.get()) connect(sessionConfig)
        clearAudioBuffer()
    }

    suspend fun commitAudio(): String? {
        // A local copy, so a concurrent release nulling the field cannot affect this call.
        val socket = socket
        // Without a live socket, only the text collected so far is returned.
        if (socket != null && connected.get()) {
            committed.set(false)
            socket.send(JSONObject().put("type", "input_audio_buffer.commit").toString())
            // Give the server up to 2.5 s to finish the transcription
            withTimeoutOrNull(2_500) {
                // If the flag is not set within 2.5 s, the partial transcript is returned.
                while (!committed.get()) delay(20)
            }
        }
        return getTranscript()
    }

    fun release() {
        connected.set(false)
        runCatching {
            socket?.close(1000, null)
        }
        socket = null
    }

    /** Opens a live session; false when the cloud is not set up for it or no session opened in 4 s. */
    suspend fun connect(sessionConfig: RealtimeConfig? = null): Boolean {
        if (!isConfigured()) return false
        val config = configProvider.get() as CloudConfig

        // Closes any earlier socket, and resets failed so a past failure cannot end the wait
        // early.
        release()
        failed.set(false)
        clearAudioBuffer()

        val request = Request.Builder()
            .url(realtimeUrl)
            .header("Authorization", "Bearer ${config.apiKey}")
            .build()

        val listener = SettingsRepository(this, config, sessionConfig ?: RealtimeConfig(null, emptyList()))

        val webSocket = client.newWebSocket(request, listener)

        this.socket = webSocket
        // Wait up to 4 s for the session to become ready
        withTimeoutOrNull(4_000) {
            while (!connected.get() && !failed.get()) delay(10)
        }
        // A timeout or failure closes the half-open socket.
        if (!connected.get()) {
            release()
            Log.w("Realtime", "Could not open a live connection to OpenAI")
        }
        return connected.get()
    }

}
