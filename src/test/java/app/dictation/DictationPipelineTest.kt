/*
 * Robolectric tests that run the dictation assistant end to end. fresh() writes the tiny model's
 * file and points the cloud and key settings at an in-process stub server, so local transcription,
 * cloud fallback, polishing and the text rules all run offline. set() updates settings and waits
 * on App.settled. Each result is cast to the expected Outcome subtype, so any other outcome fails
 * the test.
 */
package app.dictation

import app.db.EntityInsertAdapter
import app.db.Snippet
import app.dictation2.DeleteKind
import app.transcription.EngineKind
import com.jallavia.core.asr.WhisperModel
import com.jallavia.core.data.JallaViaDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer
import testing.App
import testing.Speech

@RunWith(RobolectricTestRunner::class)
class DictationPipelineTest {
    private val app = RuntimeEnvironment.getApplication()
    private val container = App.fresh()
    private val server = StubServer(apiKey = "sk-test").start()
    private val hello = Speech.samples("hello world")

    private fun <T> io(block: suspend () -> T) = runBlocking(Dispatchers.IO) { block() }

    private fun set(vararg pairs: Pair<String, String?>) = io {
        for ((k, v) in pairs) container.settings.updateSetting(k, v)
        App.settled(container)
    }

    /**
     * Sends the spoken samples of "hello world" with a target app package, which history then
     * records.
     */
    private fun dictate() = io { container.assistant.transcribe(hello, "com.example.notes", ValueMapper(0) as (String) -> Unit) }

    /**
     * Skips audio: raw text goes to processText as if the local engine had produced it.
     */
    private fun text(raw: String) = io { container.assistant.processText(raw, EngineKind.LOCAL, "app", 1000, null, null) }

    @Before fun fresh() {
        container.storage.modelFile(WhisperModel.TINY).apply { parentFile!!.mkdirs(); writeText("model") }
        set("model" to "tiny", "cloud_endpoint" to server.url("/v1/audio/transcriptions"), "cloud_api_key_openai" to "sk-test")
    }

    @After fun stop() = server.stop()

    @Test
    fun speechBecomesCommittedTextAndHistory() {
        val outcome = dictate() as Outcome.Commit
        assertEquals("Hello world.", outcome.text)
        assertEquals(EngineKind.LOCAL, outcome.engine)
        val history = io { JallaViaDatabase.getInstance(app).query("SELECT text, targetApp FROM history", null).use { it.moveToFirst(); it.getString(0) + "|" + it.getString(1) } }
        assertEquals("Hello world.|com.example.notes", history)
    }

    @Test
    fun cloudFirstFallsBackWithTheKeyMessageAndRetriesOnceWhenRateLimited() {
        set("cloud_policy" to "PREFERRED", "cloud_api_key_openai" to "wrong")
        // The rejected key sends the cloud-first policy back to the local engine, and the server's
        // message becomes the fallback reason.
        val fallback = dictate() as Outcome.Commit
        assertEquals(EngineKind.LOCAL, fallback.engine)
        assertEquals("Your API key was rejected: Incorrect API key provided", fallback.fallbackReason)
        set("cloud_api_key_openai" to "sk-test")
        server.rateLimited = 1
        val retried = dictate() as Outcome.Commit
        assertEquals(EngineKind.CLOUD, retried.engine)
        // Three requests: the rejected one, then one rate-limited attempt and its single retry.
        assertEquals(3, server.requests.size)
    }

    @Test
    fun polishSendsTheTextAndKeepsTheAnswer() {
        set("polish_enabled" to "true", "polish_endpoint" to server.url("/v1/chat/completions"), "cloud_api_key_openai" to "sk-test")
        assertEquals("Hello world.", (dictate() as Outcome.Commit).text)
        // The last request body carries the committed text, so the polish call received it.
        assertTrue(server.requests.last().body!!.utf8().contains("Hello world."))
    }

    @Test
    fun textRules() {
        assertEquals("Hello, world. See you.", (text("hello comma world period see you period") as Outcome.Commit).text)
        assertEquals(DeleteKind.DELETE_SENTENCE, (text("Scratch that.") as Outcome.Edit).kind)
        assertSame(Outcome.Discarded, text("Delete."))
        // The filler is dropped and the spoken list becomes numbered lines.
        assertEquals("I need.\n1. Milk\n2. Eggs.", (text("um I need. make a list one milk two eggs") as Outcome.Commit).text)
        io { container.vocabularyRepository.add("Kubernetes") }
        // A misheard word close to a vocabulary entry takes the entry's spelling.
        assertEquals("Deploy Kubernetes now.", (text("deploy kubernetis now") as Outcome.Commit).text)
    }

    @Test
    fun aSnippetTriggerInsertsItsContent() {
        val db = JallaViaDatabase.getInstance(app) as com.jallavia.core.data.JallaViaDatabase_Impl
        // Inserts the snippet through the insert adapter inside a transaction, acquiring and
        // releasing the statement around the insert.
        io { EntityInsertAdapter(db, 1).let { a -> db.runInTransaction { val st = a.acquire(); a.bind(st, Snippet(0, "my address", "my address", "1 Main Street", 0)); st.executeInsert(); a.release(st) } } }
        // The spoken trigger still matches with its final period and is replaced by the stored
        // content.
        assertEquals("1 Main Street", (text("My address.") as Outcome.Commit).text)
    }
}
