/*
 * Checks CloudTranscriber against a local StubServer that accepts only the key sk-test and records
 * each request. Each transcriber reads its CloudConfig from a SettingProvider that points at the
 * stub's transcription path. run() sends the spoken "hello world" samples with a language and a
 * prompt, then blocks until a TranscriptionResult or an exception comes back.
 */
package app.transcription

import app.dictation.SettingProvider
import app.dictation.ValueMapper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer
import testing.Speech

@RunWith(RobolectricTestRunner::class)
class CloudTranscriberTest {
    /**
     * Started per test instance and stopped in stop(), so requests and stub settings never carry
     * over between tests.
     */
    private val server = StubServer(apiKey = "sk-test").start()
    private val hello = Speech.samples("hello world")

    @After fun stop() = server.stop()

    private fun transcriber(key: String?) = CloudTranscriber(
        SettingProvider { CloudConfig(server.url("/v1/audio/transcriptions"), key, "gpt-4o-transcribe", "whisper-1", null, null) },
        UploadBudget(CurrentTimeMillisRef.CLOCK),
    )

    /**
     * file is passed through as the transcriber's last argument, and the format test turns it on.
     */
    private fun run(t: CloudTranscriber, file: Boolean = false) =
        runBlocking { t.transcribe(hello, "en", "Correct spellings: Kotlin.", ValueMapper(0), file) } as TranscriptionResult

    @Test
    fun sendsTheRecordingAndReadsTheSegments() {
        val result = run(transcriber("sk-test"))
        assertEquals("hello world", result.text)
        assertEquals(EngineKind.CLOUD, result.engine)
        assertEquals(1, result.segments.size)
        val form = server.requests.single().body!!.utf8()
        // The multipart form must carry the model, the verbose_json format, the prompt and a WAV
        // body, whose bytes begin with RIFF.
        for (field in listOf("gpt-4o-transcribe", "verbose_json", "Correct spellings: Kotlin.", "RIFF")) assertTrue(field, field in form)
        assertEquals("Bearer sk-test", server.requests.single().headers["Authorization"])
    }

    @Test
    fun aRejectedKeyGivesTheKeyMessage() {
        try {
            run(transcriber("wrong"))
            fail()
        } catch (e: SimpleTranscriptionException) {
            // The server's own error text is appended to the rejected-key message.
            assertEquals("Your API key was rejected: Incorrect API key provided", e.message)
        }
    }

    @Test
    fun rateLimitCarriesTheWait() {
        // The stub answers one request with a rate limit and a Retry-After of 3 seconds, which the
        // exception must carry.
        server.rateLimited = 1
        server.retryAfterSeconds = 3
        try {
            run(transcriber("sk-test"))
            fail()
        } catch (e: RateLimitedException) {
            assertEquals(3, e.retryAfterSeconds)
        }
    }

    @Test
    fun aModelRefusingVerboseJsonIsAskedForJsonFromThenOn() {
        server.verboseJsonRejected.add("whisper-1")
        val t = transcriber("sk-test")
        // The same transcriber is run twice. The first run is refused for verbose_json and retried
        // as json, and the second goes straight to json, so the instance remembers the refusal.
        assertEquals("hello world", run(t, file = true).text)
        assertEquals("hello world", run(t, file = true).text)
        val formats = server.requests.map { if ("verbose_json" in it.body!!.utf8()) "verbose" else "json" }
        assertEquals(listOf("verbose", "json", "json"), formats)
    }
}
