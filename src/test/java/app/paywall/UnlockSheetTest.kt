/*
 * Drives the unlock sheet of the running MainActivity under Robolectric, using the app container's
 * real trial and licence state and reading screen text through the Screens helpers. Each test
 * starts the activity and opens the sheet from a settings row with sheet(). It then acts on the
 * sheet and checks both the texts shown and container.trialAccess. Trial dates are moved by
 * writing the stored settings through io() before or during a run. waitFor is the only
 * synchronisation: background writes and Compose updates are polled for, not awaited.
 */
package app.paywall

import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.jallavia.app.MainActivity
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.App
import testing.Screens

/** The unlock sheet of the running app on the real trial repository and licence check. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class UnlockSheetTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each test instance builds a new container, so trial and key state never carry over from
     * another test.
     */
    private val container = App.fresh("welcome_seen")
    /**
     * Milliseconds in one day, used to shift the stored trial start and the clock high-water mark
     * by whole days.
     */
    private val day = 86_400_000L

    /**
     * Runs a suspend settings write on Dispatchers.IO and blocks the test thread until it ends, so
     * the next step sees the stored value.
     */
    private fun io(block: suspend () -> Unit) = runBlocking(Dispatchers.IO) { block() }

    /**
     * Polls up to 200 times, 50 ms apart, and idles the main looper between tries so Compose and
     * posted work can advance. After about 10 seconds the final assertTrue fails the test.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) { if (done()) return; Thread.sleep(50); Screens.idle() }
        assertTrue(done())
    }

    /**
     * Returns only once the "Unlock everything" row is on screen, so callers can click it at once.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { waitFor { "Unlock everything" in Screens.texts(it.window.decorView) } }

    /** Opens the sheet from the settings row [row] and returns it once it shows [text]. */
    private fun sheet(screen: View, row: String, text: String): View {
        // The sheet opens in a dialog with its own window, so its texts are read from
        // Screens.dialog() and not from the screen view passed in.
        Screens.click(screen, row)
        waitFor { text in Screens.texts(Screens.dialog()) }
        return Screens.dialog()
    }

    @Test
    fun aFreshInstallOffersTheTrialWhichUnlocksWithTheDaysLeft() {
        val screen = start().window.decorView
        // The escaped marker is on screen while nothing is unlocked and must be gone once the
        // trial starts.
        assertTrue("\uD83D\uDD12" in Screens.texts(screen))
        val offer = sheet(screen, "Unlock everything", "Start my 14-day free trial")
        Screens.screenshot(offer, "unlock-offer")
        Screens.click(offer, "Start my 14-day free trial")
        // A trial started just now reports all 14 days left.
        waitFor { "Free trial \u2014 14 days left" in Screens.texts(screen) }
        assertFalse("\uD83D\uDD12" in Screens.texts(screen))
        // Reopening the sheet during the trial shows the running status instead of the offer, and
        // the start button is gone.
        val running = sheet(screen, "Unlock everything", "You are on the free trial \u2014 14 days left.")
        assertFalse("Start my 14-day free trial" in Screens.texts(running))
        Screens.screenshot(running, "unlock-trial")
    }

    @Test
    fun keysAreRefusedWithTheirMessageAndThePurchaseLinkOpens() {
        val activity = start()
        val sheet = sheet(activity.window.decorView, "Unlock everything", "I have a key")
        Screens.click(sheet, "I have a key")
        // Free text with no key shape is refused as malformed, with its own message.
        Screens.type(sheet, "not a key")
        Screens.click(sheet, "Unlock")
        waitFor { "That does not look like a key. Paste the whole key from your email." in Screens.texts(sheet) }
        val b64 = Base64.getUrlEncoder().withoutPadding()
        // This key has the prefix, a base64url payload and a 64-byte signature of repeated 1
        // bytes. It has the right shape but does not verify, so the message changes to the
        // not-genuine one.
        Screens.type(sheet, "PKM1." + b64.encodeToString("{\"p\":\"mobile\",\"v\":1,\"id\":\"abc\"}".toByteArray()) + "." + b64.encodeToString(ByteArray(64) { 1 }))
        Screens.click(sheet, "Unlock")
        waitFor { "That key is not genuine. Check you pasted all of it." in Screens.texts(sheet) }
        Screens.screenshot(sheet, "unlock-key-refused")
        // A refused key leaves trialAccess locked.
        assertFalse(container.trialAccess.value.unlocked)
        // Back leaves key entry for the offer page. There the price button starts an ACTION_VIEW
        // intent for the purchase link.
        Screens.click(sheet, "Back")
        Screens.click(sheet, "Unlock now for \u00a34.99")
        val buy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, buy.action)
        assertEquals("https://buy.stripe.com/PAYMENT_LINK_ID", buy.dataString)
    }

    @Test
    fun anExpiredTrialOrAClockSetBackLocksWhatTheCodeGates() {
        val now = System.currentTimeMillis()
        // A trial started 15 days ago is one day past its 14, so the app must start locked with
        // the trial marked as used.
        io { container.settings.updateSetting("trial_started_at", (now - 15 * day).toString()) }
        val screen = start().window.decorView
        waitFor { container.trialAccess.value.trialEverStarted && "\uD83D\uDD12" in Screens.texts(screen) }
        // Tapping a gated feature's row opens the sheet with that feature's message. Because a
        // trial was already used, the trial offer is not shown.
        val locked = sheet(screen, "Transcribe a recording", "Transcribing a recording is part of the unlock")
        assertFalse("Start my 14-day free trial" in Screens.texts(locked))
        Screens.screenshot(locked, "unlock-expired")
        io {
            // The trial started only a day ago, but the stored high-water mark lies 14 days ahead
            // of now. The current time is therefore behind a time already seen, and the trial
            // stays locked.
            container.settings.updateSetting("trial_started_at", (now - day).toString())
            container.settings.updateSetting("trial_clock_highwater", (now + 14 * day).toString())
        }
        // A null trialDaysLeft, rather than a count, tells this lock apart from a running trial.
        waitFor { container.trialAccess.value.let { it.trialEverStarted && !it.unlocked && it.trialDaysLeft == null } }
    }

    @Test
    fun removingTheUnlockAsksFirst() {
        val calls = mutableListOf<String>()
        // Renders only the dialog's ActionButtons in a bare ComponentActivity, with callbacks that
        // log which button fired. This tests the confirmation without needing a stored licence.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            RedeemDialogKt.ActionButtons({ calls.add("remove") }, { calls.add("keep") }, currentComposer, 0)
        }
        Screens.idle()
        val view = Screens.dialog()
        Screens.screenshot(view, "unlock-remove")
        Screens.click(view, "Keep it")
        Screens.click(view, "Remove")
        // Keep and Remove each fire their own callback once, in the order tapped.
        assertEquals(listOf("keep", "remove"), calls)
    }
}
