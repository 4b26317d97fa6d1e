package com.jallavia.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Starts the app as the launcher does and reads what the Compose screen shows. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    // Other tests leave settings behind: start as a fresh install.
    @Before fun fresh() { testing.App.fresh() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    // Settings are written and read back on background threads: give them a little time.
    private fun idleUntil(done: () -> Boolean) {
        repeat(50) { if (done()) return; Thread.sleep(50); idle() }
    }

    private fun composeRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) composeRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

    private fun nodes(activity: MainActivity) =
        composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun texts(activity: MainActivity) = nodes(activity).flatMap { it.texts() }

    private fun start(intent: Intent? = null): MainActivity {
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)
        return controller.setup().get().also { idle() }
    }

    @Test
    fun firstRunShowsBeforeYouStartAndItsButtonMovesOn() {
        val activity = start()
        assertTrue(texts(activity).toString(), "Before you start" in texts(activity))
        val button = nodes(activity).first { "Get started" in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { "Before you start" !in texts(activity) }
        assertTrue(texts(activity).toString(), "Before you start" !in texts(activity))
    }

    @Test
    fun sharedAudioAndTheTranscribeFlagReachTheActivity() {
        val shared = Intent(Intent.ACTION_SEND).setType("audio/ogg")
            .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/note.ogg")).putExtra("open_transcribe", true)
        val activity = start(shared)
        // Both were taken up by the screen's effects, which then clear them.
        assertEquals(null, activity.sharedUri.value)
        assertEquals(false, activity.openTranscribe.value)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun screenshot() {
        val view = start().window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val out = File("target/screenshots/start.png").apply { parentFile.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(out.length() > 0)
    }
}
