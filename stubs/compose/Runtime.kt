// Forwarding shim for Compose runtime members as the Java code calls them: updateChangedFlags (internal to the
// runtime), mutableStateOf with its structural policy, and the composables LaunchedEffect,
// rememberComposableLambda and rememberSaveable, run with the caller's composer.
package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.CoroutineScope

object Runtime {
    /** The policy mutableStateOf defaults to. */
    @JvmField
    val StructuralEqualityPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()

    /** Restart lambdas pass their stored flags through it. */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    @JvmStatic
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy)

    /** LaunchedEffect(key, block), called with the composer first and the block before its key. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LaunchedEffect(composer: Composer, block: Function2<*, *, *>, key: Any?) {
        val content: @Composable () -> Unit = { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
        (content as Function2<Composer, Int, Unit>)(composer, 1)
    }

    /** rememberComposableLambda(key, tracked = true, block), typed as the caller's slot. */
    @JvmStatic
    fun <T> rememberComposableLambda(key: Int, block: Any, composer: Composer): T {
        var result: ComposableLambda? = null
        val read: @Composable () -> Unit = { result = rememberComposableLambda(key, true, block) }
        @Suppress("UNCHECKED_CAST")
        (read as Function2<Composer, Int, Unit>)(composer, 1)
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /** rememberSaveable(inputs, saver, init) with no key argument; a null saver is the auto saver. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberSaveable(inputs: Array<Any?>, saver: Saver<*, *>?, init: () -> Any, composer: Composer, changed: Int, default: Int): Any? {
        var result: Any? = null
        // changed and default are ignored, so the inputs alone decide when init runs again.
        val c: @Composable () -> Unit = {
            result = if (saver == null) rememberSaveable(*inputs, init = init)
            else rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, init = init)
        }
        (c as Function2<Composer, Int, Unit>)(composer, 1)
        return result
    }
}
