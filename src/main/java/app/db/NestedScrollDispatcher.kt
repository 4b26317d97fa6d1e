// Copy of Compose's NestedScrollDispatcher (fling forwarding) merged into HistoryDao; out of the build.
package app.db

import O0.o_2

/**
 * Both methods read slots as the current node and pass values up to the node that t0.f_2.k finds
 * for it, wrapping the a of the parent's answer in o_2.
 */
class NestedScrollDispatcher {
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
        // Same lookup as forwardPairToParent; only the parent call differs, b0 with one value
        // instead of h0 with two.
        val result = if (parent == null) 0L else parent.b0(value).a
        return o_2(result)
    }

}
