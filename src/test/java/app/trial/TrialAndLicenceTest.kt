/*
 * Checks the trial clock and licence-key handling of container.entitlement against stored
 * settings, without any UI. Settings are written and read on Dispatchers.IO through io().
 * awaitState polls trialAccess every 20 ms for up to 5 seconds, since the state follows stored
 * settings asynchronously. dao reads raw stored values, so a test can see exactly what was written
 * or cleared.
 */
package app.trial

import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.App

@RunWith(RobolectricTestRunner::class)
class TrialAndLicenceTest {
    private val container = App.fresh()
    private val dao = container.settings.primary as app.settings.SettingsRepository
    private val day = 86_400_000L

    private fun <T> io(block: suspend () -> T) = runBlocking(Dispatchers.IO) { block() }

    private fun awaitState(check: (EntitlementState) -> Boolean): EntitlementState = io {
        // withTimeout throws if the check never holds, which fails the test.
        withTimeout(5000) { while (!check(container.trialAccess.value)) delay(20) }
        container.trialAccess.value
    }

    @Test
    fun theTrialStartsOnceAndUnlocksForFourteenDays() {
        assertTrue(io { container.entitlement.startTrial() })
        // A second start is refused, so a trial can only be started once.
        assertFalse(io { container.entitlement.startTrial() })
        val state = awaitState { it.unlocked }
        assertEquals(UnlockSource.TRIAL, state.source)
        assertEquals(14, state.trialDaysLeft)
    }

    @Test
    fun anExpiredTrialOrAClockSetBackLocks() {
        val now = System.currentTimeMillis()
        // A start 15 days ago is past the 14-day trial.
        io { container.settings.updateSetting("trial_started_at", (now - 15 * day).toString()) }
        awaitState { it.trialEverStarted && !it.unlocked }
        io {
            container.settings.updateSetting("trial_started_at", (now - day).toString())
            // The start is one day ago but the high-water mark is 14 days ahead, so the clock
            // looks set back and the app locks.
            container.settings.updateSetting("trial_clock_highwater", (now + 14 * day).toString())
        }
        awaitState { it.trialEverStarted && !it.unlocked }
        // Recording the high-water mark does not lower it: the later stored value stays.
        io { container.entitlement.recordHighwater() }
        assertEquals((now + 14 * day).toString(), io { dao.getSettingValue("trial_clock_highwater") })
    }

    @Test
    fun malformedOrWronglySignedKeysAreRefusedAndLeaveTheAppLocked() {
        val b64 = Base64.getUrlEncoder().withoutPadding()
        val payload = b64.encodeToString("{\"p\":\"mobile\",\"v\":1,\"id\":\"abc\"}".toByteArray())
        assertSame(MalformedToken, io { container.entitlement.loadLicenceKey("not a key") })
        // A valid payload with a signature part that is not base64url still counts as malformed,
        // not as a bad signature.
        assertSame(MalformedToken, io { container.entitlement.loadLicenceKey("PKM1.$payload.%%%") })
        assertSame(BadSignature, io { container.entitlement.loadLicenceKey("PKM1.$payload." + b64.encodeToString(ByteArray(64) { 1 })) })
        assertNull(io { dao.getSettingValue("unlock_proof") })
        // A stored licence source whose proof does not verify must load as locked, with source
        // NONE.
        io { container.settings.updateSetting("unlock_source", "LICENCE_KEY"); container.settings.updateSetting("unlock_proof", "PKM1.$payload.AAAA") }
        awaitState { it.loaded && !it.unlocked && it.source == UnlockSource.NONE }
        io { container.entitlement.releaseLocks() }
        assertNull(io { dao.getSettingValue("unlock_source") })
    }
}
