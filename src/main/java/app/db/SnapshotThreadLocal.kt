// Copy of Compose's SnapshotThreadLocal merged into HistoryDao; the real library class serves, so it stays out of the build.
package app.db

import java.util.concurrent.atomic.AtomicReference

/**
 * Holds one value per thread: the thread whose id is I.b_2.a_3 uses mainValue, and every other
 * thread uses an entry in the table in slots keyed by its thread id.
 */
class SnapshotThreadLocal {
    constructor(kind: Int) {
        when (kind) {
            3 -> mainValue = A2.n_2(14)
            6 -> lock = z_2(19, this)
            else -> {
                // getValue and setValue off the I.b_2.a_3 thread rely on the slot table and lock
                // set up here; kinds 3 and 6 leave them null.
                slots = AtomicReference<Any?>(Q.f_2.a)
                lock = Any()
            }
        }
    }

    fun getValue(): Any? {
        val threadId = Thread.currentThread().id
        // The thread whose id equals I.b_2.a_3 reads mainValue directly, with no slot lookup and
        // no lock.
        if (threadId == I.b_2.a_3) return mainValue
        // Other threads read the current table without locking; a thread with no entry gets null.
        val plat = (slots as AtomicReference<*>).get() as Q.e_2
        // plat.a gives the entry's index for the id, negative when the thread has none.
        val idx = plat.a(threadId)
        return if (idx >= 0) plat.c[idx] else null
    }

    fun setValue(v: Any?) {
        val threadId = Thread.currentThread().id
        if (threadId == I.b_2.a_3) {
            mainValue = v
            return
        }
        // Writes off the I.b_2.a_3 thread are serialized, so two threads adding entries cannot
        // overwrite each other's replacement of the table reference.
        synchronized(lock!!) {
            val plat = (slots as AtomicReference<*>).get() as Q.e_2
            val idx = plat.a(threadId)
            // An existing entry is overwritten in place in c; a thread with no entry gets a table
            // from plat.b, which replaces the reference in slots, so unlocked readers see either
            // the old table or the new one.
            if (idx >= 0) {
                plat.c[idx] = v
            } else {
                @Suppress("UNCHECKED_CAST")
                (slots as AtomicReference<Any?>).set(plat.b(threadId, v))
            }
        }
    }

}
