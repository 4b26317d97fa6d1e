// Forwarding shim for R8's name of the merged Compose runtime statics (here: Updater.set).
package I

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object d_2 {
    /** Updater.set: R8 kept the inlined call as O(composer, setter, value). */
    @JvmStatic
    fun <T, V> O(composer: Composer, block: Function2<T, V, Unit>, value: V) {
        Updater<T>(composer).set(value, block)
    }
}
