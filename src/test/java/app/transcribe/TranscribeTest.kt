package app.transcribe

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Intent
import android.media.MediaFormat
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.export.OutputFormat
import app.models.ModelStore
import app.settings2.LoadTranscript
import app.transcription.EngineKind
import app.transcription.Segment
import com.jallavia.app.MainActivity
import com.jallavia.app.transcribe.TranscribeService
import com.jallavia.core.asr.WhisperModel
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import testing.Screens

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class TranscribeTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun localModel() {
        ModelStore(app).modelFile(WhisperModel.DEFAULT).apply { parentFile!!.mkdirs(); writeText("model") }
        TranscriptState.publish(QueuedState.INSTANCE)
    }

    /** A recording espeak-ng speaks, as a raw PCM track behind [name], decoded by a pass-through codec. */
    private fun recording(name: String, text: String, codec: (ByteBuffer, ByteBuffer) -> Unit = { i, o -> o.put(i) }): Uri {
        val process = ProcessBuilder("espeak-ng", "-v", "en-us+m3", "-s", "150", "--stdout", text).start()
        val wav = process.inputStream.readBytes().also { process.waitFor() }
        val rate = ByteBuffer.wrap(wav, 24, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).int
        val format = MediaFormat.createAudioFormat("audio/raw", rate, 1)
        format.setLong(MediaFormat.KEY_DURATION, (wav.size - 44) / 2 * 1_000_000L / rate)
        return track(name, format, wav.copyOfRange(44, wav.size)).also {
            ShadowMediaCodec.addDecoder("audio/raw", ShadowMediaCodec.CodecConfig(8192, 8192) { i, o -> codec(i, o) })
        }
    }

    private fun track(name: String, format: MediaFormat, bytes: ByteArray): Uri =
        Uri.fromFile(File(app.cacheDir, name)).also { ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, it, null), format, bytes) }

    /** Starts the transcription as a shared file does (HandleSelectedUri), and the service it asks for. */
    private fun transcribe(uri: Uri): TranscribeService {
        TranscribeScreenKt.startTranscription(app, uri, TranscribeScreenKt.getDisplayName(app, uri))
        return Robolectric.buildService(TranscribeService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
    }

    private fun screen(): Activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
        setContent { TranscribeScreenKt.TranscribeDialog({}, currentComposer, 0) }
        Screens.idle()
    }

    /** A document the user picked to save into: what is written to it. */
    private fun document(uri: String) = java.io.ByteArrayOutputStream().also { shadowOf(app.contentResolver).registerOutputStream(Uri.parse(uri), it) }

    private fun text(notification: Notification) = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    @Test
    fun aSharedRecordingIsTranscribedShownCopiedAndKept() {
        val service = transcribe(recording("hello.wav", "hello world"))
        assertEquals(42, shadowOf(service).lastForegroundNotificationId)
        runBlocking { service.transcribeJob!!.join() }
        val done = TranscriptState.stateFlow.value as DoneResult
        assertEquals("hello world", done.text)
        assertEquals("hello.wav", done.fileName)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals("hello world", text(notifications.getNotification(43)))
        assertTrue(shadowOf(service).isStoppedBySelf)
        TranscriptState.publish(QueuedState.INSTANCE)
        runBlocking { (LoadTranscript(Robolectric.buildActivity(MainActivity::class.java).get(), null) as suspend CoroutineScope.() -> Any?)(this) }
        assertEquals(done, TranscriptState.stateFlow.value)

        val activity = screen()
        val view = activity.window.decorView
        assertTrue(Screens.texts(view).toString(), "hello world" in Screens.texts(view))
        Screens.screenshot(view, "transcribe-done")
        Screens.click(view, "Copy")
        assertEquals("hello world", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
        assertTrue("Copied." in Screens.texts(view))
        Screens.click(view, "Subtitles (.vtt)")
        val save = shadowOf(activity).nextStartedActivityForResult
        assertEquals("hello.vtt", save.intent.getStringExtra(Intent.EXTRA_TITLE))
    }

    @Test
    fun subtitlesCarryTheSegmentTimesAndSpeakers() {
        val done = DoneResult("talk.m4a", listOf(Segment(0, 1500, " Hello there ", null, 0f), Segment(5, 6, " ", null, 0f),
            Segment(61_000, 3_723_004, "General Kenobi", "Obi", 0f)), "Hello there General Kenobi", EngineKind.LOCAL, 3_723_004)
        val format = mutableStateOf(OutputFormat.SRT)
        val message = mutableStateOf<String?>(null)
        val srt = document("content://documents/talk.srt")
        TranscriptSaver(app, mutableStateOf(done), format, message).invoke(Uri.parse("content://documents/talk.srt"))
        assertEquals("1\n00:00:00,000 --> 00:00:01,500\nHello there\n\n2\n00:01:01,000 --> 01:02:03,004\nObi: General Kenobi\n\n", srt.toString())
        format.value = OutputFormat.VTT
        val vtt = document("content://documents/talk.vtt")
        TranscriptSaver(app, mutableStateOf(done), format, message).invoke(Uri.parse("content://documents/talk.vtt"))
        assertEquals("WEBVTT\n\n00:00:00.000 --> 00:00:01.500\nHello there\n\n00:01:01.000 --> 01:02:03.004\nObi: General Kenobi\n\n", vtt.toString())
        assertEquals("Saved.", message.value)
    }

    @Test
    fun stoppingEndsARunningJob() {
        val decoding = CountDownLatch(1)
        val stopped = CountDownLatch(1)
        val service = transcribe(recording("long.wav", "this takes a while") { i, o -> decoding.countDown(); stopped.await(); o.put(i) })
        assertTrue(decoding.await(20, java.util.concurrent.TimeUnit.SECONDS))
        assertEquals("Reading the file\u2026", text(shadowOf(service).lastForegroundNotification))
        assertTrue(TranscriptState.stateFlow.value is WorkingResult)
        service.onStartCommand(Intent(app, TranscribeService::class.java).setAction("com.jallavia.app.TRANSCRIBE_CANCEL"), 0, 2)
        stopped.countDown()
        runBlocking { service.transcribeJob!!.join() }
        assertEquals(QueuedState.INSTANCE, TranscriptState.stateFlow.value)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun aFileWithoutSoundShowsTheDecodersMessage() {
        val service = transcribe(track("clip.mp4", MediaFormat.createVideoFormat("video/avc", 16, 16), ByteArray(64)))
        runBlocking { service.transcribeJob!!.join() }
        assertEquals(FailedResult("clip.mp4", "There is no sound in this file."), TranscriptState.stateFlow.value)
        val view = screen().window.decorView
        assertTrue("There is no sound in this file." in Screens.texts(view))
        Screens.screenshot(view, "transcribe-failed")
    }
}
