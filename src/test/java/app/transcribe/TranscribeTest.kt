/*
 * Exercises transcribing a shared recording from end to end. A WAV spoken by the espeak-ng command
 * is handed to Robolectric's MediaExtractor and MediaCodec shadows and shared to MainActivity, and
 * the TranscribeService the activity asks for is run by hand. Results are read from
 * TranscriptState.stateFlow, from the service's foreground and result notifications, and from the
 * screen. Saving goes through output streams registered per document URI on the content resolver
 * shadow. Setup resets the app and writes a file at the default model's path. It also deletes the
 * kept last transcript and publishes QueuedState, since TranscriptState is shared and outlives a
 * test.
 */
package app.transcribe

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Intent
import android.media.MediaFormat
import android.net.Uri
import app.export.OutputFormat
import app.models.ModelStore
import app.transcription.EngineKind
import app.transcription.Segment
import androidx.compose.runtime.mutableStateOf
import com.jallavia.app.MainActivity
import com.jallavia.app.transcribe.TranscribeService
import com.jallavia.core.asr.WhisperModel
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch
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
import testing.App
import testing.Screens

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class TranscribeTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUpApp() {
        App.fresh("welcome_seen")
        // Creates the default model's file so that the model exists on disk when the transcribe
        // flow runs.
        ModelStore(app).modelFile(WhisperModel.DEFAULT).apply { parentFile!!.mkdirs(); writeText("model") }
        // Removes any transcript kept by an earlier test, so a transcript shown after a restart
        // must come from this test's own run.
        File(app.filesDir, "last-transcript.json").delete()
        // TranscriptState is process-wide, and resetting it stops a finished or failed state from
        // one test showing in the next.
        TranscriptState.publish(QueuedState.INSTANCE)
    }

    /** A WAV espeak-ng speaks, saved as [name]; the extractor's shadow holds its PCM track, a pass-through codec decodes it. */
    private fun recording(name: String, text: String, codec: (ByteBuffer, ByteBuffer) -> Unit = { i, o -> o.put(i) }): Uri {
        val process = ProcessBuilder("espeak-ng", "-v", "en-us+m3", "-s", "150", "--stdout", text).start()
        val wav = process.inputStream.readBytes().also { process.waitFor() }
        File(app.cacheDir, name).writeBytes(wav)
        // In the canonical 44-byte WAV header, the sample rate is the little-endian int at byte
        // 24. The PCM after the header is treated as 16-bit mono.
        val rate = ByteBuffer.wrap(wav, 24, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).int
        val format = MediaFormat.createAudioFormat("audio/raw", rate, 1)
        // Duration in microseconds from the PCM byte count. For example, a 44,144-byte file at
        // 22,050 Hz has 44,100 PCM bytes, which is 22,050 samples, giving 1,000,000 µs.
        format.setLong(MediaFormat.KEY_DURATION, (wav.size - 44) / 2 * 1_000_000L / rate)
        return track(name, format, wav.copyOfRange(44, wav.size)).also {
            // Registers a decoder for audio/raw with 8192-byte buffers that calls codec for each
            // buffer. The default copies input to output unchanged, and a test can pass a codec
            // that blocks to hold the job mid-decode.
            ShadowMediaCodec.addDecoder("audio/raw", ShadowMediaCodec.CodecConfig(8192, 8192) { i, o -> codec(i, o) })
        }
    }

    /**
     * Registers bytes as a track under the data source for the file's URI, so the app's
     * MediaExtractor finds this track when it opens the shared URI.
     */
    private fun track(name: String, format: MediaFormat, bytes: ByteArray): Uri =
        Uri.fromFile(File(app.cacheDir, name)).also { ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, it, null), format, bytes) }

    /**
     * Idles four times so the activity's startup effects, such as taking up a shared intent, have
     * run before the test looks.
     */
    private fun open(intent: Intent = Intent()): Activity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { repeat(4) { Screens.idle() } }

    /** Shares [uri] to the app as another app does, and runs the service the app asks for. */
    private fun share(uri: Uri, type: String = "audio/wav"): Pair<Activity, TranscribeService> {
        val activity = open(Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri))
        // Polls for up to about 10 seconds for the activity to start the service. Once one is
        // queued, the remaining iterations do nothing.
        repeat(200) { if (shadowOf(app).peekNextStartedService() == null) { Thread.sleep(50); Screens.idle() } }
        // The queued intent is consumed here, so a later nextStartedService returns the next
        // request, such as the one from Stop.
        val service = Robolectric.buildService(TranscribeService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
        return activity to service
    }

    /** A document the user picked to save into: what is written to it. */
    private fun document(uri: String) = java.io.ByteArrayOutputStream().also { shadowOf(app.contentResolver).registerOutputStream(Uri.parse(uri), it) }

    private fun text(notification: Notification) = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    @Test
    fun aSharedRecordingIsTranscribedShownCopiedSavedAndKept() {
        val (activity, service) = share(recording("hello.wav", "hello world"))
        // 42 is the ongoing foreground notification, and 43 is the result notification posted when
        // the job is done.
        assertEquals(42, shadowOf(service).lastForegroundNotificationId)
        // Waits for the service's job to finish, so the state and notifications below are final.
        runBlocking { service.transcribeJob!!.join() }
        val done = TranscriptState.stateFlow.value as DoneResult
        assertEquals("hello world", done.text)
        assertEquals("hello.wav", done.fileName)
        val result = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(43)
        assertEquals("hello world", text(result))
        // The service stops itself once the job ends.
        assertTrue(shadowOf(service).isStoppedBySelf)

        Screens.idle()
        val view = activity.window.decorView
        assertTrue(Screens.texts(view).toString(), "hello world" in Screens.texts(view))
        Screens.screenshot(view, "transcribe-done")
        Screens.click(view, "Copy")
        assertEquals("hello world", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
        assertTrue("Copied." in Screens.texts(view))
        Screens.click(view, "Subtitles (.srt)")
        // Saving asks for a document through an activity started for result, titled with the
        // recording's base name and .srt.
        val save = shadowOf(activity).nextStartedActivityForResult
        assertEquals("hello.srt", save.intent.getStringExtra(Intent.EXTRA_TITLE))
        val srt = document("content://documents/hello.srt")
        // Returns the chosen document URI as a picker would. The app then writes the subtitles to
        // the stream registered for that URI.
        shadowOf(activity).receiveResult(save.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://documents/hello.srt")))
        Screens.idle()
        // Checks one SRT cue: index 1, a start under a second, an end under ten seconds with comma
        // millisecond separators, the text, then a blank line. Exact times depend on the spoken
        // audio, so only their shape is checked.
        assertTrue(srt.toString(), srt.toString().matches(Regex("1\n00:00:00,\\d{3} --> 00:00:0\\d,\\d{3}\nhello world\n\n")))
        assertTrue("Saved." in Screens.texts(view))

        // After a restart, the result notification opens the transcribe screen on the kept transcript.
        TranscriptState.publish(QueuedState.INSTANCE)
        // The state was cleared just above, so the restarted screen can only show the transcript
        // if it was kept. The result notification's content intent must lead back to it.
        val again = open(shadowOf(result.contentIntent).savedIntent).window.decorView
        assertTrue(Screens.texts(again).toString(), "hello world" in Screens.texts(again))
    }

    @Test
    fun subtitlesCarryTheSegmentTimesAndSpeakers() {
        // Times are in milliseconds, as the expected cues show. The first segment's padded text is
        // trimmed, and the blank second segment yields no cue. 3,723,004 ms is 1 h 2 min 3.004 s.
        val done = DoneResult("talk.m4a", listOf(Segment(0, 1500, " Hello there ", null, 0f), Segment(5, 6, " ", null, 0f),
            Segment(61_000, 3_723_004, "General Kenobi", "Obi", 0f)), "Hello there General Kenobi", EngineKind.LOCAL, 3_723_004)
        val format = mutableStateOf(OutputFormat.VTT)
        val message = mutableStateOf<String?>(null)
        val vtt = document("content://documents/talk.vtt")
        // Invokes the saver directly with the chosen URI, skipping the picker. It writes in the
        // format held in its state and reports through message.
        TranscriptSaver(app, mutableStateOf(done), format, message).invoke(Uri.parse("content://documents/talk.vtt"))
        // WebVTT puts a dot before the milliseconds, and a segment's speaker name prefixes its
        // text as "Obi: ".
        assertEquals("WEBVTT\n\n00:00:00.000 --> 00:00:01.500\nHello there\n\n00:01:01.000 --> 01:02:03.004\nObi: General Kenobi\n\n", vtt.toString())
        assertEquals("Saved.", message.value)
    }

    @Test
    fun stopEndsARunningJob() {
        val decoding = CountDownLatch(1)
        val stopped = CountDownLatch(1)
        // The blocking codec signals decoding when the first buffer arrives, then holds until
        // stopped is released. This keeps the job in WorkingResult long enough to inspect it.
        val (activity, service) = share(recording("long.wav", "this takes a while") { i, o -> decoding.countDown(); stopped.await(); o.put(i) })
        assertTrue(decoding.await(20, java.util.concurrent.TimeUnit.SECONDS))
        assertEquals("Reading the file\u2026", text(shadowOf(service).lastForegroundNotification))
        assertTrue(TranscriptState.stateFlow.value is WorkingResult)
        Screens.idle()
        Screens.screenshot(activity.window.decorView, "transcribe-working")
        Screens.click(activity.window.decorView, "Stop")
        // The Stop tap sends another start command to the service. Delivering it by hand, as start
        // id 2, is what ends the job.
        service.onStartCommand(shadowOf(app).nextStartedService, 0, 2)
        // The codec is released only after the stop is delivered, so the blocked decode returns
        // into a job that has already been told to stop.
        stopped.countDown()
        runBlocking { service.transcribeJob!!.join() }
        // A stopped job leaves no result: the state goes back to QueuedState rather than a
        // failure.
        assertEquals(QueuedState.INSTANCE, TranscriptState.stateFlow.value)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun aFileWithoutSoundShowsTheDecodersMessage() {
        // A video-only track with no audio, shared as video/mp4, ends in FailedResult carrying the
        // file name and the decoder's message.
        val (activity, service) = share(track("clip.mp4", MediaFormat.createVideoFormat("video/avc", 16, 16), ByteArray(64)), "video/mp4")
        runBlocking { service.transcribeJob!!.join() }
        assertEquals(FailedResult("clip.mp4", "There is no sound in this file."), TranscriptState.stateFlow.value)
        Screens.idle()
        val view = activity.window.decorView
        assertTrue("There is no sound in this file." in Screens.texts(view))
        Screens.screenshot(view, "transcribe-failed")
    }
}
