// Forwarding shim for R8's name of compose-runtime's Updater (set), used by inlined layout nodes.
package I

import androidx.compose.runtime.Composer

object d_2 {
    /** Updater.set(value, block): applies block when inserting or when the value changed. */
    @JvmStatic
    fun O(composer: Composer, block: Function2<*, *, *>, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            @Suppress("UNCHECKED_CAST")
            composer.apply(value, block as Function2<Any?, Any?, Unit>)
        }
    }
}
