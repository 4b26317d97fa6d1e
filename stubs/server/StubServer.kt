// Stand-in for the outside services the app talks to, one local server on 127.0.0.1: the
// OpenAI-style cloud API (POST .../audio/transcriptions with the audio handed to the pocketsphinx
// stand-in, POST .../chat/completions answering with the user message unchanged, the realtime
// transcription WebSocket at .../realtime, whose commits go to the same stand-in) and the download
// hosts (GET of files from a folder, with Range). Built on okhttp's mockwebserver3.
package server

import audio.codec.Resampler
import java.io.File
import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Base64
import java.util.Collections
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okhttp3.MultipartReader
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.Buffer
import okio.buffer
import okio.source
import org.json.JSONArray
import org.json.JSONObject
import standin.Pocketsphinx

/**
 * [apiKey]: when set, cloud calls without "Authorization: Bearer <apiKey>" get 401. [files]: the
 * folder downloads are served from. [verboseJsonRejected]: models that answer verbose_json with 400.
 */
class StubServer(
    private val apiKey: String? = null,
    private val files: File? = null,
    val verboseJsonRejected: MutableSet<String> = Collections.synchronizedSet(mutableSetOf()),
) : Dispatcher() {
    private val server = MockWebServer()

    /** The next [count] cloud calls are refused with 429 and Retry-After [retryAfterSeconds]. */
    @Volatile var rateLimited = 0
    @Volatile var retryAfterSeconds = 1
    /** A realtime session is cut off at its first audio. */
    @Volatile var realtimeDrops = false
    val requests: MutableList<RecordedRequest> = Collections.synchronizedList(mutableListOf())

    fun start(port: Int = 0): StubServer {
        server.dispatcher = this
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return this
    }

    /** The server's base URL with [path] appended, e.g. url("/v1/audio/transcriptions"). */
    fun url(path: String): String = server.url(path).toString()

    fun stop() = server.close()

    override fun dispatch(request: RecordedRequest): MockResponse {
        requests.add(request)
        val path = request.url.encodedPath
        return when {
            request.method == "POST" && path.endsWith("/audio/transcriptions") -> cloud(request) { transcription(request) }
            request.method == "POST" && path.endsWith("/chat/completions") -> cloud(request) { chat(request) }
            // Nothing is sent on connect and no event carries an event_id, where OpenAI's realtime
            // API opens each session with a created event and gives every server event an
            // event_id.
            request.method == "GET" && path.endsWith("/realtime") -> cloud(request) { MockResponse.Builder().webSocketUpgrade(Realtime()).build() }
            request.method == "GET" -> download(request, path.trimStart('/'))
            else -> MockResponse.Builder().code(404).build()
        }
    }

    private fun cloud(request: RecordedRequest, answer: () -> MockResponse): MockResponse {
        if (apiKey != null && request.headers["Authorization"] != "Bearer $apiKey") {
            return json(401, JSONObject().put("error", JSONObject().put("message", "Incorrect API key provided")))
        }
        if (rateLimited > 0) {
            rateLimited--
            return MockResponse.Builder().code(429).addHeader("retry-after", retryAfterSeconds)
                .body(JSONObject().put("error", JSONObject().put("message", "Rate limit reached")).toString()).build()
        }
        return answer()
    }

    private fun transcription(request: RecordedRequest): MockResponse {
        val boundary = request.headers["Content-Type"]!!.substringAfter("boundary=")
        val fields = mutableMapOf<String, String>()
        var wav: ByteArray? = null
        MultipartReader(Buffer().write(request.body!!), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val name = part.headers["Content-Disposition"]!!.substringAfter("name=\"").substringBefore('"')
                if (name == "file") wav = part.body.readByteArray() else fields[name] = part.body.readUtf8()
            }
        }
        val model = fields["model"] ?: ""
        val format = fields["response_format"] ?: "json"
        if (format == "verbose_json" && model in verboseJsonRejected) {
            return json(400, JSONObject().put("error", JSONObject().put("message", "response_format verbose_json is not supported by $model")))
        }
        val samples = wavSamples(wav!!)
        val text = Pocketsphinx.recognize(samples)
        val reply = JSONObject().put("text", text)
        if (format == "verbose_json") {
            val seconds = samples.size / 16000.0
            reply.put("language", fields["language"] ?: "english")
            // One segment spans the whole clip and no duration is sent, where OpenAI's
            // verbose_json returns a duration and splits the speech into several timed segments
            // with more fields each.
            reply.put("segments", JSONArray().put(JSONObject().put("start", 0.0).put("end", seconds).put("text", text).put("no_speech_prob", 0.0)))
        }
        return json(200, reply)
    }

    private fun chat(request: RecordedRequest): MockResponse {
        val messages = JSONObject(request.body!!.utf8()).getJSONArray("messages")
        var user = ""
        for (i in 0 until messages.length()) {
            val message = messages.getJSONObject(i)
            if (message.optString("role") == "user") user = message.optString("content")
        }
        // The completion holds only choices with index and message, where OpenAI's chat
        // completions also carry id, object, created, model, usage and a finish_reason for each
        // choice.
        val choice = JSONObject().put("index", 0).put("message", JSONObject().put("role", "assistant").put("content", user))
        return json(200, JSONObject().put("choices", JSONArray().put(choice)))
    }

    private fun download(request: RecordedRequest, name: String): MockResponse {
        val file = files?.let { File(it, name) }
        if (file == null || !file.isFile || name.contains("..")) return MockResponse.Builder().code(404).build()
        // Only the start of a Range is read, so an end bound is ignored. A suffix range such as
        // bytes=-500 leaves an empty string before the dash and gives from 0, so it returns the
        // whole file with 200. A start past the end gives an empty 206, where a standard server
        // answers 416.
        val from = request.headers["Range"]?.removePrefix("bytes=")?.substringBefore('-')?.toLongOrNull() ?: 0L
        val body = Buffer()
        file.inputStream().use { input ->
            input.skip(from)
            body.writeAll(input.source().buffer())
        }
        val builder = MockResponse.Builder().body(body)
        if (from > 0) builder.code(206).addHeader("Content-Range", "bytes $from-${file.length() - 1}/${file.length()}")
        return builder.build()
    }

    /**
     * One realtime transcription session: appended audio (base64 PCM16, 24 kHz) is buffered; a
     * commit sends the buffer's words as deltas, then the completed transcript; clear empties it.
     */
    private inner class Realtime : WebSocketListener() {
        private val audio = Buffer()
        private var items = 0

        override fun onMessage(webSocket: WebSocket, text: String) {
            val event = JSONObject(text)
            when (event.optString("type")) {
                "session.update" -> webSocket.send(JSONObject().put("type", "session.updated").toString())
                "input_audio_buffer.append" -> if (realtimeDrops) webSocket.cancel() else audio.write(Base64.getDecoder().decode(event.getString("audio")))
                "input_audio_buffer.clear" -> audio.clear()
                "input_audio_buffer.commit" -> {
                    // A commit with no audio still sends committed and an empty completed
                    // transcript, where OpenAI's realtime API answers a commit of an empty buffer
                    // with an error event.
                    val pcm = ByteBuffer.wrap(audio.readByteArray()).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
                    val at24k = FloatArray(pcm.remaining()) { pcm.get() / 32768f }
                    val samples = ArrayList<Float>()
                    Resampler(24_000, 16_000).apply { push(at24k, at24k.size) { samples.add(it as Float) }; drain({ samples.add(it as Float) }, true) }
                    val words = Pocketsphinx.recognize(samples.toFloatArray())
                    val item = JSONObject().put("item_id", "item_${++items}")
                    webSocket.send(JSONObject(item.toString()).put("type", "input_audio_buffer.committed").toString())
                    for (word in words.split(' ').filter { it.isNotEmpty() }.withIndex()) {
                        val delta = if (word.index == 0) word.value else " " + word.value
                        webSocket.send(JSONObject(item.toString()).put("type", "conversation.item.input_audio_transcription.delta").put("delta", delta).toString())
                    }
                    webSocket.send(JSONObject(item.toString()).put("type", "conversation.item.input_audio_transcription.completed").put("transcript", words).toString())
                }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
        }
    }

    private fun json(code: Int, body: JSONObject) =
        MockResponse.Builder().code(code).addHeader("Content-Type", "application/json").body(body.toString()).build()

    companion object {
        /** The samples of a 16-bit PCM WAV file (the app sends 16 kHz mono), scaled to -1..1. */
        fun wavSamples(wav: ByteArray): FloatArray {
            val data = ByteBuffer.wrap(wav, 44, wav.size - 44).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
            return FloatArray(data.remaining()) { data.get() / 32768f }
        }

        /** Runs the server until the process is stopped: [port] [download folder] [api key]. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer(args.getOrNull(2), args.getOrNull(1)?.let { File(it) }).start(args.getOrNull(0)?.toInt() ?: 8787)
            println("stub server at " + server.url("/"))
            Thread.currentThread().join()
        }
    }
}
