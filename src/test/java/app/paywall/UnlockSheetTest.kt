package app.paywall

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.features.Feature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.Screens

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class UnlockSheetTest {
    private val calls = mutableListOf<String>()

    private fun sheet(trialAvailable: Boolean, trialDays: Int?, error: String? = null) =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            RedeemDialogKt.redeemDialog(Feature.READ_ALOUD, { calls.add("purchase") }, { key: Any? -> calls.add("key $key") }, error, false,
                { calls.add("close") }, trialAvailable, trialDays, { calls.add("trial") }, currentComposer, 0)
        }.also { Screens.idle() }

    @Test
    fun theOfferStartsTheTrialOrBuys() {
        sheet(trialAvailable = true, trialDays = null)
        val view = Screens.dialog()
        assertTrue(Screens.texts(view).toString(), "Read aloud is part of the unlock" in Screens.texts(view))
        Screens.screenshot(view, "unlock-offer")
        Screens.click(view, "Start my 14-day free trial")
        Screens.click(view, "Unlock now for \u00a34.99")
        assertEquals(listOf("trial", "purchase"), calls)
    }

    @Test
    fun aKeyIsHandedOnAndItsRefusalShown() {
        sheet(trialAvailable = false, trialDays = 3, error = "That key is not valid.")
        val view = Screens.dialog()
        assertTrue("You are on the free trial \u2014 3 days left." in Screens.texts(view))
        Screens.click(view, "I have a key")
        Screens.type(view, "PKM1.abc.def")
        assertTrue("That key is not valid." in Screens.texts(view))
        Screens.screenshot(view, "unlock-key")
        Screens.click(view, "Unlock")
        assertEquals(listOf("key PKM1.abc.def"), calls)
    }

    @Test
    fun removingTheUnlockAsksFirst() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            RedeemDialogKt.ActionButtons({ calls.add("remove") }, { calls.add("keep") }, currentComposer, 0)
        }
        Screens.idle()
        val view = Screens.dialog()
        Screens.screenshot(view, "unlock-remove")
        Screens.click(view, "Keep it")
        Screens.click(view, "Remove")
        assertEquals(listOf("keep", "remove"), calls)
    }
}
