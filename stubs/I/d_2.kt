// Forwarding shim for R8's name of Compose runtime statics (Updater.set, inlined into layout nodes).
package I

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object d_2 {
    @JvmStatic
    fun O(composer: Composer, block: Function2<*, *, *>, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any>(composer).set(value, block as Any.(Any?) -> Unit)
    }
}
