/*
 * Gives each test a fresh install. The static instances are cleared by reflection, a new container
 * is built for the app client, the chosen settings are switched on, and the call returns only once
 * the settings snapshot and trial state have loaded.
 */
package testing

import androidx.lifecycle.ViewModelProvider
import app.dictation.AppContainer
import app.dictation.ClientKind
import com.jallavia.core.data.JallaViaDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.RuntimeEnvironment

/**
 * The database, the container and the view-model factory (with its application) are kept per
 * process and would outlive a test: each test starts as a fresh install.
 */
object App {
    /** A new database and container for this test's app, with the [on] settings switched on, once its state has loaded. */
    fun fresh(vararg on: String): AppContainer = runBlocking(Dispatchers.IO) {
        JallaViaDatabase.instance = null
        // Each pair names a class and the static field holding its instance. Setting that field to
        // null makes the next lookup build a new one.
        for ((owner, name) in listOf(AppContainer::class.java to "instance", ViewModelProvider.AndroidViewModelFactory::class.java to "_instance")) {
            owner.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        val container = AppContainer.getInstance(RuntimeEnvironment.getApplication(), ClientKind.APP)
        for (key in on) container.settings.setSetting(key, true)
        settled(container)
        // The call fails with a timeout if trial access has not loaded within five seconds.
        withTimeout(5000) { while (!container.trialAccess.value.loaded) delay(20) }
        container
    }

    /**
     * Waits until the settings snapshot holds every value stored so far. The snapshot starts from
     * the defaults and is read from the whole table at once, so one more value is written (the
     * keyboard notice's, which no test shows) and waited for.
     */
    suspend fun settled(container: AppContainer) {
        // A mark taken from the nanosecond clock differs from any value stored before, so seeing
        // it proves that this write was read back.
        val mark = System.nanoTime().toString()
        container.settings.updateSetting("keyboard_notice_seen", mark)
        withTimeout(5000) { while (container.settings.getSettings().keyboardNoticeSeen != mark) delay(10) }
    }
}
