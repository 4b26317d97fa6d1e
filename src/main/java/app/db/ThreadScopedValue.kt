package app.db

import B.z_2
import O0.o_2
import b0.s_2
import java.util.concurrent.atomic.AtomicReference

class ThreadScopedValue {
    @JvmField var slots: Any? = null
    @JvmField var lock: Any? = null

    constructor(slots: Any?, lock: Any?, mainValue: Any?) {
        this.slots = slots
        this.lock = lock
        this.mainValue = mainValue
    }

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

    constructor()

    // Hands both values to the nearest attached parent node; 0 when there is none.
    suspend fun forwardPairToParent(first: Long, second: Long): o_2 {
        val node = slots as m0.f_2?
        var parent: m0.f_2? = null
        // The parent is looked up only while node.p_3 is set; otherwise the result is 0.
        if (node != null && node.p_3) {
            parent = t0.f_2.k(node) as m0.f_2?
        }
        val result = if (parent == null) 0L else parent.h0(first, second).a
        return o_2(result)
    }

    // Hands the value to the nearest attached parent node; 0 when there is none.
    suspend fun forwardToParent(value: Long): o_2 {
        val node = slots as m0.f_2?
        var parent: m0.f_2? = null
        if (node != null && node.p_3) {
            parent = t0.f_2.k(node) as m0.f_2?
        }
        val result = if (parent == null) 0L else parent.b0(value).a
        return o_2(result)
    }

    fun getValue(): Any? {
        val threadId = Thread.currentThread().id
        // The thread whose id equals I.b_2.a_3 reads mainValue directly, with no slot lookup and
        // no lock.
        if (threadId == I.b_2.a_3) return mainValue
        // Other threads read the current table without locking; a thread with no entry gets null.
        val plat = (slots as AtomicReference<*>).get() as Q.e_2
        val idx = plat.a(threadId)
        return if (idx >= 0) plat.c[idx] else null
    }

    fun getDrawTarget(): s_2 = (mainValue as d0.b_2).d.c

    fun getDrawSize(): Long = (mainValue as d0.b_2).d.d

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
            if (idx >= 0) {
                plat.c[idx] = v
            } else {
                @Suppress("UNCHECKED_CAST")
                (slots as AtomicReference<Any?>).set(plat.b(threadId, v))
            }
        }
    }

    fun setDrawTarget(target: s_2) {
        (mainValue as d0.b_2).d.c = target
    }

    fun setDrawDensity(density: O0.b_2) {
        (mainValue as d0.b_2).d.a = density
    }

    fun setDrawDirection(direction: O0.k_2) {
        (mainValue as d0.b_2).d.b = direction
    }

    fun setDrawSize(size: Long) {
        (mainValue as d0.b_2).d.d = size
    }

    // Removes this entry from the registry's list for its key; the list is put back only while it still has entries.
    fun unregister() {
        val registry = slots as R.l_2
        val entries = registry.c
        val key = lock as String
        @Suppress("UNCHECKED_CAST")
        val list = entries.remove(key) as MutableList<Any?>?
        list?.remove(mainValue as z_2)
        if (list != null && list.isNotEmpty()) {
            registry.c.put(key, list)
        }
    }

    @JvmField var mainValue: Any? = null
}
