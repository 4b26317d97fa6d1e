/*
 * Robolectric tests of installing a voice and reading text aloud. The first test serves a small
 * tar.bz2 from a local StubServer and drives the main screen through Screens to download and
 * unpack it. It then starts the read-aloud service with a long text and checks the log line,
 * foreground notification, audio focus and sample count. The second test checks that unpacking
 * refuses an entry that climbs out of the voice folder. FloatAudioTrack replaces the native float
 * write, so playback only counts samples.
 */
package tts

import android.content.Intent
import android.media.AudioManager
import android.media.AudioTrack
import app.voice2.VoiceInstaller
import com.jallavia.app.MainActivity
import com.jallavia.app.readaloud.ReadAloudService
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.apache.commons.compress.archivers.tar.TarArchiveEntry
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream
import org.apache.commons.compress.compressors.bzip2.BZip2CompressorOutputStream
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowLog
import server.StubServer
import testing.App
import testing.Screens

/** The framework's float write is native: this shadow takes the samples and plays them at once. */
@Implements(AudioTrack::class)
class FloatAudioTrack : ShadowAudioTrack() {
    /**
     * Reports all size samples as written and adds them to played. data is never read, so only the
     * amount of audio counts.
     */
    @Implementation
    protected fun native_write_float(data: FloatArray, offset: Int, size: Int, format: Int, blocking: Boolean): Int {
        played += size
        return size
    }

    /**
     * The head always equals everything written, so playback always looks as if it has reached its
     * last sample.
     */
    @Implementation
    override fun getPlaybackHeadPosition() = played

    /**
     * Shared by every AudioTrack. Nothing in this file resets it, so the test checks only a lower
     * bound.
     */
    companion object { var played = 0 }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FloatAudioTrack::class])
class ReadAloudTest {
    private val app = RuntimeEnvironment.getApplication()
    private val container = App.fresh("welcome_seen")
    /**
     * createTempFile makes a file; deleting it and making a directory at the same path gives a
     * fresh empty folder for the server to serve.
     */
    private val hosted = File.createTempFile("voices", "").apply { delete(); mkdirs() }
    /**
     * Started as each test instance is made and stopped in stop.
     */
    private val server = StubServer(files = hosted).start()

    @Before fun trial() = runBlocking(Dispatchers.IO) { container.entitlement.startTrial(); Unit }

    @After fun stop() = server.stop()

    /**
     * Polls up to 100 times, 50 ms apart (about 5 s), idling the main looper between checks so the
     * screen and the service move on. The last assertTrue fails with the final state.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) { if (done()) return; Thread.sleep(50); Screens.idle() }
        assertTrue(done())
    }

    /**
     * Builds a tar.bz2 in memory. A name ending in / becomes an empty directory entry, and every
     * other name becomes a 4-byte file holding data.
     */
    private fun archive(vararg entries: String): ByteArray {
        val bytes = ByteArrayOutputStream()
        TarArchiveOutputStream(BZip2CompressorOutputStream(bytes)).use { tar ->
            for (name in entries) {
                // The size must be set before putArchiveEntry and match the bytes written.
                // Otherwise TarArchiveOutputStream throws when the entry is closed.
                tar.putArchiveEntry(TarArchiveEntry(name).apply { size = if (name.endsWith("/")) 0 else 4 })
                if (!name.endsWith("/")) tar.write("data".toByteArray())
                tar.closeArchiveEntry()
            }
        }
        // Read only after use has closed both streams, so the finished tar and the bzip2 trailer
        // are in the bytes.
        return bytes.toByteArray()
    }

    @Test
    fun theVoiceInstallsAndALongTextIsReadInPieces() {
        // The entries sit under a vits/ top folder. The listing checked below has no vits level,
        // so unpacking is expected to strip the top folder.
        File(hosted, "voice.tar.bz2").writeBytes(archive("vits/en_GB-alba-medium.onnx", "vits/tokens.txt", "vits/espeak-ng-data/", "vits/espeak-ng-data/phontab"))
        // downloadUrl is a settable static, pointed here at the local server.
        VoiceInstaller.downloadUrl = server.url("/voice.tar.bz2")
        val installer = VoiceInstaller(app)
        assertFalse(installer.isInstalled(Voice.DEFAULT))
        // Setup offers the voice under Read aloud.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        // Waits for the first composition and its effects before clicking. The first click reveals
        // Download voice, which the second click presses.
        waitFor { "Read aloud" in Screens.texts(screen) }
        Screens.click(screen, "Read aloud")
        Screens.click(screen, "Download voice")
        // Done needs both the installed files and the download button gone from the screen.
        waitFor { installer.isInstalled(Voice.DEFAULT) && "Download voice" !in Screens.texts(screen) }
        // Sorted so the check does not depend on File.list order. espeak-ng-data appears once, as
        // a directory.
        assertEquals(listOf("en_GB-alba-medium.onnx", "espeak-ng-data", "tokens.txt"), File(app.filesDir, "voices/en_GB-alba-medium").list()!!.sorted())

        // Each sentence is 83 chars, so four make 332. The text is 332 + 332 + 331 (trim drops the
        // last space) = 995, which is the length the log line below names.
        val sentence = "This sentence is read aloud by the voice of the keyboard, and it goes on a little. ".repeat(4)
        val text = sentence + sentence + sentence.trim()
        // The keyboard's read-aloud button sends the field's text so.
        val controller = Robolectric.buildService(ReadAloudService::class.java, Intent()
            .setClassName(app.packageName, "com.jallavia.app.readaloud.ReadAloudService").putExtra(Intent.EXTRA_TEXT, text)).create().startCommand(0, 1)
        val service = controller.get()
        assertEquals(ReadAloudService.NOTIFICATION_ID, shadowOf(service).lastForegroundNotificationId)
        // Waits for the reading coroutine to finish before any check. readJob must already be set
        // when startCommand returns.
        runBlocking { service.readJob!!.join() }
        assertTrue(ShadowLog.getLogsForTag("ReadAloud").any { it.msg == "Reading ${text.length} chars as 3 pieces" })
        // Counts samples over every write, so more than 16000 shows a real amount of audio went
        // out, not a token write.
        assertTrue(FloatAudioTrack.played > 16000)
        val audio = shadowOf(app.getSystemService(AudioManager::class.java))
        // The request given up must be the very object requested, which shows focus is released
        // after reading.
        assertSame(audio.lastAudioFocusRequest.audioFocusRequest, audio.lastAbandonedAudioFocusRequest)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(shadowOf(service).isForegroundStopped)
    }

    @Test
    fun anArchiveEntryOutsideTheVoiceFolderIsRefused() {
        // Against target, the entry resolves outside the voice folder whether or not the top
        // folder is stripped. Stripped, it lands on filesDir/evil.txt, which must not exist
        // afterwards.
        val source = File(app.cacheDir, "evil.tar.bz2").apply { writeBytes(archive("top/../../evil.txt")) }
        val target = File(app.filesDir, "voices/en_GB-alba-medium")
        // unpackBz2 is suspending, hence runBlocking. The IOException has to propagate out of it.
        assertThrows(IOException::class.java) { runBlocking { VoiceInstaller(app).unpackBz2(source, target) } }
        assertFalse(File(app.filesDir, "evil.txt").exists())
    }
}
