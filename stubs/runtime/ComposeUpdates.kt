// Forwarding shim for the name the code uses for Compose runtime statics (Updater.set inlined into layout nodes, as R8's I.d_2.O; LaunchedEffect).
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

object ComposeUpdates {
    @JvmStatic
    fun set(composer: Composer, block: Function2<*, *, *>, value: Any?) = I.d_2.O(composer, block, value)

    // LaunchedEffect(key, block) as R8 left it: the composer first and no changed flags.
    @JvmStatic
    fun launchEffect(composer: Composer, block: Function2<*, *, *>, key: Any?) {
        @Suppress("UNCHECKED_CAST")
        val content: @Composable () -> Unit = { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>)(composer, 1)
    }
}
