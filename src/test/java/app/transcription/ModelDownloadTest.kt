/*
 * Tests downloading a Whisper model from a StubServer serving a temp directory, resuming from a
 * partial file, and then using the model through WhisperEngine. The store's downloadBase points at
 * the stub. The hosted file is 1,500,000 bytes from a seeded Random, so its content is the same on
 * every run. download() runs ModelDownloader on the IO dispatcher and appends each progress report
 * to the given list.
 */
package app.transcription

import app.dictation.SettingProvider
import app.dictation.ValueMapper
import app.models.ModelStore
import com.jallavia.core.asr.WhisperEngine
import com.jallavia.core.asr.WhisperModel
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer
import testing.Speech

@RunWith(RobolectricTestRunner::class)
class ModelDownloadTest {
    /**
     * A temp file is deleted and recreated as a directory, giving a unique empty folder for the
     * stub to serve.
     */
    private val hosted = File.createTempFile("models", "").apply { delete(); mkdirs() }
    private val server = StubServer(files = hosted).start()
    private val store = ModelStore(RuntimeEnvironment.getApplication()).apply { downloadBase = server.url("/") }
    private val bytes = Random(7).nextBytes(1_500_000).also { File(hosted, WhisperModel.TINY.fileName).writeBytes(it) }

    @After fun stop() = server.stop()

    @Suppress("UNCHECKED_CAST")
    private fun download(progress: MutableList<DownloadProgress>) = runBlocking {
        // ModelDownloader runs as the withContext block. Its progress callback receives Any?, and
        // each report is cast back to DownloadProgress.
        withContext(Dispatchers.IO, ModelDownloader(store, WhisperModel.TINY, { p: Any? -> progress.add(p as DownloadProgress) }, null)
            as suspend CoroutineScope.() -> File)
    }

    @Test
    fun aModelDownloadsResumesAndIsThenInUse() {
        var chosen = WhisperModel.TINY
        // The provider reads chosen on every call, so reassigning it below changes the model the
        // engine asks for.
        val engine = WhisperEngine(store, SettingProvider { chosen })
        assertFalse(runBlocking { engine.isAvailable() })
        store.modelFile(WhisperModel.TINY).parentFile!!.mkdirs()
        // A .part file holding the first 600,000 bytes makes the download resume. The single
        // request asks for bytes=600000- and the rest is added to the partial bytes.
        File(store.modelFile(WhisperModel.TINY).path + ".part").writeBytes(bytes.copyOf(600_000))
        val progress = mutableListOf<DownloadProgress>()
        val file = download(progress)
        assertArrayEquals(bytes, file.readBytes())
        assertEquals("bytes=600000-", server.requests.single().headers["Range"])
        assertEquals(DownloadProgress(1_500_000, 1_500_000), progress.last())
        // Progress is reported more than once and ends at 1,500,000 of 1,500,000.
        assertTrue(progress.size >= 2)
        assertEquals(listOf(WhisperModel.TINY), store.downloadedModelNames())
        val hello = Speech.samples("hello world")
        val heard = runBlocking { engine.transcribe(hello, null, null, ValueMapper(0), false) } as TranscriptionResult
        assertEquals("hello world", heard.text)
        assertEquals(EngineKind.LOCAL, heard.engine)
        // A chosen model that is not downloaded fails, and the one loaded before is still in use when chosen again.
        chosen = WhisperModel.BASE
        // Choosing BASE, which has no file, fails with GeneralEngineFailure. Switching back to
        // TINY then works again without a new download.
        assertThrows(GeneralEngineFailure::class.java) { runBlocking { engine.transcribe(hello, null, null, ValueMapper(0), false) } }
        chosen = WhisperModel.TINY
        assertEquals("hello world", (runBlocking { engine.transcribe(hello, null, null, ValueMapper(0), false) } as TranscriptionResult).text)
    }
}
