// Copy of the entry Compose's SaveableStateRegistry.registerProvider returns, merged into HistoryDao; out of the build.
package app.db

import B.z_2

/**
 * slots holds the registry, lock the key and mainValue the registered z_2; unregister reads all
 * three and changes only the registry's c map.
 */
class SaveableStateRegistryEntry {
    constructor(slots: Any?, lock: Any?, mainValue: Any?) {
        this.slots = slots
        this.lock = lock
        this.mainValue = mainValue
    }

    // Removes this entry from the registry's list for its key; the list is put back only while it still has entries.
    fun unregister() {
        val registry = slots as R.l_2
        val entries = registry.c
        val key = lock as String
        @Suppress("UNCHECKED_CAST")
        val list = entries.remove(key) as MutableList<Any?>?
        list?.remove(mainValue as z_2)
        // list.remove dropped only the first element equal to mainValue, so an entry listed twice
        // under the key stays listed once.
        if (list != null && list.isNotEmpty()) {
            registry.c.put(key, list)
        }
    }

}
