/*
 * Robolectric screen tests with native graphics: show renders Compose content inside AppTheme in a
 * fresh ComponentActivity, and the Screens helpers read its texts, click labels and save
 * screenshots. Callbacks are lambdas that record into a list or counter. Each test therefore
 * checks both what is shown and which callbacks the clicks reached.
 */
package app.http

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.paywall.AppTheme
import app.settings2.SetupState
import app.transcription.CloudMode
import app.trial.EntitlementState
import app.trial.UnlockSource
import app.ui.legal.LegalContent
import com.jallavia.core.asr.WhisperModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testing.Screens

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SetupScreensTest {
    /**
     * setup() brings the activity up before content is set, and Screens.idle runs before
     * returning, so callers can read texts at once.
     */
    private fun show(content: @Composable () -> Unit): Activity =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
            setContent { AppTheme.Content(true, content as ComposableLambda, currentComposer, 0) }
            Screens.idle()
        }

    private fun Activity.texts() = Screens.texts(window.decorView)

    // Keyboard on, microphone allowed and Base downloaded: three of the four steps are done.
    private val state = SetupState(EntitlementState(false, UnlockSource.NONE, null, true, null, false, null), false, null,
        true, false, true, setOf(WhisperModel.BASE), WhisperModel.BASE, null, null, "", false, CloudMode.DISABLED, emptyList(),
        false, true, "dark", false, false, false, false, "auto", null, "openai", null, emptyMap(), "gpt-4o-transcribe", false, null)

    @Test
    fun theSetupScreenShowsItsStepsAndItsControlsReachTheirCallbacks() {
        val chosen = ArrayList<Any?>()
        val screen = show {
            // Only three callbacks record anything: two add their argument and one adds
            // "transcribe"; every other slot does nothing, so chosen shows exactly which of these
            // clicks landed.
            SetupScreensKt.SetupContent(state, {}, {}, {}, { it: Any? -> chosen.add(it) }, {}, { _: Any? -> }, { _: Any?, _: Any?, _: Any?, _: Any? -> },
                {}, { _: Any? -> }, { _: Any? -> }, { _: Any? -> }, { _: Any? -> }, { _: Any? -> }, {}, { chosen.add("transcribe") }, {}, { _: Any? -> }, {}, {}, {},
                { it: Any? -> chosen.add(it) }, { _: Any? -> }, {}, {}, {}, {}, { _: Any? -> }, currentComposer, 0)
        }
        // The text list doubles as the failure message, so a missing label prints what was shown;
        // "3 of 4 complete" follows from the state's three finished steps.
        assertTrue(screen.texts().toString(), listOf("Set up voice typing", "3 of 4 complete", "Try it", "Dark").all { it in screen.texts() })
        Screens.screenshot(screen.window.decorView, "setup")
        Screens.click(screen.window.decorView, "How it looks")
        // The theme picker is a dialog, so its option is clicked in the latest dialog's window
        // rather than the activity's.
        Screens.click(ShadowDialog.getLatestDialog().window!!.decorView, "Light")
        // The model card lists the local models: a model not yet downloaded is downloaded.
        Screens.click(screen.window.decorView, "Choose a speech model")
        Screens.click(screen.window.decorView, WhisperModel.TINY.displayName)
        // Theme and model choices arrive in click order, as "light" and then the model picked.
        assertEquals(listOf("light", WhisperModel.TINY), chosen)
        Screens.click(screen.window.decorView, "Online AI")
        val online = Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(online.toString(), "Which service" in online)
        // A paid row stays locked: it opens the unlock sheet instead of its screen.
        Screens.click(screen.window.decorView, "Transcribe a recording")
        val sheet = Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        // The locked row must open the unlock sheet and never reach its own callback, which would
        // add "transcribe".
        assertTrue(sheet.toString(), "Transcribing a recording is part of the unlock" in sheet && "transcribe" !in chosen)
    }

    @Test
    fun legalScreensShowTheirFullTextAndClose() {
        // Counts close callbacks across all three screens; each is closed once, so the total must
        // be 3.
        var closed = 0
        val privacy = show { LegalContent.privacyNoticeDialog { closed++ } }
        assertTrue(privacy.texts().toString(), listOf("Privacy notice", "The short version", "Contact").all { it in privacy.texts() })
        Screens.screenshot(privacy.window.decorView, "privacy")
        Screens.click(privacy.window.decorView, "Close")
        val terms = show { LegalContent.termsOfUseDialog { closed++ } }
        assertTrue(terms.texts().toString(), "Governing law" in terms.texts())
        Screens.click(terms.window.decorView, "Close")
        val notice = show { LegalContent.getStartedScreen({ closed++ }, true) }
        assertTrue(notice.texts().toString(), "Before you start" in notice.texts())
        Screens.click(notice.window.decorView, "Get started")
        assertEquals(3, closed)
    }

    @Test
    fun theHelpGuideOpensTheTermsAndCloses() {
        val calls = ArrayList<String>()
        val help = show { SetupScreensKt.HelpGuide({ calls.add("close") }, {}, {}, {}, { calls.add("terms") }, currentComposer, 0) }
        assertTrue(help.texts().toString(), "How to use JallaVia" in help.texts())
        Screens.click(help.window.decorView, "Terms of use")
        Screens.click(help.window.decorView, "Close")
        // The list keeps call order, so the terms link must fire before close.
        assertEquals(listOf("terms", "close"), calls)
    }
}
