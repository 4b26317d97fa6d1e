// Forwarding shim for Compose runtime's Updater.set, which layout nodes call to set their measure policy, locals,
// key hash and modifier (an inline member of a value class, so Java can't call it).
package compose

import androidx.compose.runtime.Composer

object Updater {
    @JvmStatic
    fun set(composer: Composer, block: Function2<*, *, *>, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.runtime.Updater<Any>(composer).set(value, block as Any.(Any?) -> Unit)
    }
}
