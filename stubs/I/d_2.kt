// Forwarding shim for R8's name of Compose runtime statics: Updater.set (inlined into layout nodes), updateChangedFlags, mutableStateOf, LaunchedEffect.
package I

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

object d_2 {
    @JvmStatic
    fun O(composer: Composer, block: Function2<*, *, *>, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any>(composer).set(value, block as Any.(Any?) -> Unit)
    }

    /** updateChangedFlags, internal to the runtime; restart lambdas pass their stored flags through it. */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun R(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    @JvmStatic
    fun <T> H(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

    /** LaunchedEffect(key, block) as R8 left it: composer first, the block before its key. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(composer: Composer, block: Function2<*, *, *>, key: Any?) {
        val content: @Composable () -> Unit = { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
        (content as Function2<Composer, Int, Unit>)(composer, 1)
    }
}
