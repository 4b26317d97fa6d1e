package app.transcription2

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

    private val client = OkHttpClient.Builder()
        .pingInterval(20, TimeUnit.SECONDS)
        .readTimeout(0, TimeUnit.MILLISECONDS)
        .build()

    private val audioChannel = MutableSharedFlow<String>(extraBufferCapacity = 64)
    private val taskRunner = audioChannel.asSharedFlow()
    /**
     * 16 kHz input becomes 24 kHz output, so 320 input samples (20 ms) become 480.
     */
    private var audioBuffer = Resampler(
        16_000,
        24_000
    )
    private val transcripts = LinkedHashMap<String, String>()

    private var socket: WebSocket? = null
    private val recording = AtomicBoolean(false)
    private val committed = AtomicBoolean(false)
    @JvmField val connected = AtomicBoolean(false)
    @JvmField val failed = AtomicBoolean(false)
    @Volatile
    private var lastAppendTime = 0L

    /**
     * Segments come out in insertion order, each trimmed and joined by one space; an empty map
     * gives "".
     */
    fun getTranscript(): String = transcripts.values.joinToString(" ") { it.trim() }.trim()

    fun clearAudioBuffer() {
        transcripts.clear()
        audioBuffer = Resampler(16_000, 24_000)
        lastAppendTime = 0L
        committed.set(false)
        audioChannel.resetReplayCache()
        runCatching {
            // A failed send must not abort the reset; with no socket nothing is sent.
            socket?.send(JSONObject().put("type", "input_audio_buffer.clear").toString())
        }
    }

    fun isConfigured(): Boolean {
        val config = configProvider.get() as CloudConfig? ?: return false
        val apiKey = config.apiKey
        val model = config.realtimeModel
        val sessionModel = config.realtimeSessionModel
        val hasKey = apiKey != null && !apiKey.isBlank()

        val hasModel = model != null && !model.isBlank()

        val hasSessionModel = sessionModel != null && !sessionModel.isBlank()

        return hasKey && hasModel && hasSessionModel
    }

    suspend fun sendAudio(chunk: RealtimeConfig) {
        if (!recording.get()) connect(chunk)
        clearAudioBuffer()
    }

    suspend fun commitAudio(): String? {
        // A local copy, so a concurrent closeSocket nulling the field cannot affect this call.
        val socket = socket
        if (socket != null && recording.get()) {
            // Reset first, so a flag left from an earlier commit does not end the wait at once.
            committed.set(false)
            socket.send(JSONObject().put("type", "input_audio_buffer.commit").toString())
            // Give the server up to 2.5 s to finish the transcription
            withTimeoutOrNull(2_500) {
                while (!committed.get()) delay(20)
            }
        }
        // On timeout this returns whatever text has arrived so far.
        return getTranscript()
    }

    fun closeSocket() {
        recording.set(false)
        runCatching {
            // 1000 is the WebSocket normal-closure code.
            socket?.close(1000, null)
        }
        socket = null
    }

    suspend fun connect(chunk: RealtimeConfig?) {
        val config = configProvider.get() as CloudConfig?
            ?: error("Online AI is not configured")

        // Only one session at a time: any old socket and its buffered state are dropped first.
        closeSocket()
        clearAudioBuffer()

        val request = Request.Builder()
            .url("wss://api.openai.com/v1/realtime?intent=transcription")
            .header("Authorization", "Bearer ${config.apiKey}")
            .build()

        val listener = SettingsRepository(this, config, chunk ?: RealtimeConfig(null, emptyList()))

        val webSocket = client.newWebSocket(request, listener)

        this.socket = webSocket
        // Wait up to 4 s for the session to become ready
        withTimeoutOrNull(4_000) {
            while (!recording.get()) delay(10)
        }
        if (!recording.get()) {
            closeSocket()
            error("Could not open a live connection to OpenAI")
        }
    }

}
