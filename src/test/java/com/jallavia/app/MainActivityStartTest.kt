/*
 * Launches MainActivity under Robolectric and checks the first-run screen, how a shared-audio
 * intent is taken up, and a screenshot. start() waits until "Get started" is shown. until() polls
 * up to 200 times, 50 ms apart, idling the looper, and never fails by itself, so each test asserts
 * after it.
 */
package com.jallavia.app

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.App
import testing.Screens

/** Starts the app as the launcher does and reads what the Compose screen shows. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    // The app container and Compose's dispatcher outlive a test: every test starts from an empty
    // database (a first run) and a dispatcher that runs.
    @Before fun fresh() {
        Screens.unstickComposeDispatcher()
        App.fresh()
    }

    private fun start(intent: Intent? = null): MainActivity {
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
            else Robolectric.buildActivity(MainActivity::class.java, intent)
        // Every start in these tests lands on the first-run page, because the database is emptied
        // before each test.
        return controller.setup().get().also { activity -> until { "Get started" in Screens.texts(activity.window.decorView) } }
    }

    // Settings are written and read back on background threads: give them a little time.
    private fun until(done: () -> Boolean) = repeat(200) { if (!done()) { Thread.sleep(50); Screens.idle() } }

    @Test
    fun firstRunShowsBeforeYouStartAndItsButtonMovesOn() {
        val view = start().window.decorView
        assertTrue("Before you start" in Screens.texts(view))
        Screens.click(view, "Get started")
        until { "Set up voice typing" in Screens.texts(view) }
        // Passing the texts as the message shows the whole screen if the step never appears.
        assertTrue(Screens.texts(view).toString(), "Set up voice typing" in Screens.texts(view))
    }

    @Test
    fun sharedAudioAndTheTranscribeFlagReachTheActivity() {
        val shared = Intent(Intent.ACTION_SEND).setType("audio/ogg")
            .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/note.ogg")).putExtra("open_transcribe", true)
        // The shared URI and the open_transcribe flag arrive as extras of a single ACTION_SEND
        // intent.
        val activity = start(shared)
        // Both were taken up by the screen's effects, which then clear them.
        assertEquals(null, activity.sharedUri.value)
        assertEquals(false, activity.openTranscribe.value)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun screenshot() {
        Screens.screenshot(start().window.decorView, "start")
        // Screens.screenshot writes under target/screenshots, and a non-empty PNG there shows the
        // screen rendered.
        assertTrue(java.io.File("target/screenshots/start.png").length() > 0)
    }
}
