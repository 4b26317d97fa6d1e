// Forwarding shim for the name the code uses for runtime's rememberComposableLambda (tracked, no changed flags); typed as the caller's slot.
package lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

object ComposableLambdaFactory {
    @JvmStatic
    fun <T> create(key: Int, block: Any, composer: Composer): T {
        var result: ComposableLambda? = null
        val read: @Composable () -> Unit = { result = rememberComposableLambda(key, true, block) }
        @Suppress("UNCHECKED_CAST")
        (read as Function2<Composer, Int, Unit>)(composer, 1)
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
}
