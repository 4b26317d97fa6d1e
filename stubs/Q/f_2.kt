// Forwarding shim for R8's name of runtime's rememberComposableLambda (tracked, no changed flags); typed as the caller's slot.
package Q

import androidx.compose.runtime.Composer

object f_2 {
    @JvmStatic
    fun <T> b(key: Int, block: Any, composer: Composer): T = lambdas.ComposableLambdaFactory.create(key, block, composer)
}
