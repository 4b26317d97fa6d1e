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
    /** A new database and container for this test's app, with the [on] settings switched on once its state has loaded. */
    fun fresh(vararg on: String): AppContainer = runBlocking(Dispatchers.IO) {
        JallaViaDatabase.instance = null
        for ((owner, name) in listOf(AppContainer::class.java to "instance", ViewModelProvider.AndroidViewModelFactory::class.java to "_instance")) {
            owner.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        val container = AppContainer.getInstance(RuntimeEnvironment.getApplication(), ClientKind.APP)
        for (key in on) container.settings.setSetting(key, true)
        withTimeout(5000) {
            while (container.settings.getSettings().welcomeSeen != "welcome_seen" in on || !container.trialAccess.value.loaded) delay(20)
        }
        container
    }
}
