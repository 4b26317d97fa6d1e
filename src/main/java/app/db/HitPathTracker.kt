// Copy of Compose's HitPathTracker merged into TranscriptionRouter; the real library class serves, so it stays out of the build.
package app.db

import B.A_2
import B.G_2
import B.z_2
import G0.b_2
import H0.r_2
import android.util.Log
import android.view.View
import app.dictation.SettingProvider
import app.dictation.ValueMapper
import app.transcription.CloudMode
import app.transcription.CloudTranscriber
import app.transcription.EngineFailure
import app.transcription.EngineKind
import app.transcription.NoEngineAvailable
import app.transcription.RateLimitedException
import app.transcription.TranscriptionException
import app.transcription.TranscriptionResult
import app.transcription.Transcriber
import com.jallavia.core.asr.WhisperEngine
import com.jallavia.core.data.JallaViaDatabase_Impl
import h1.d_2
import h1.p_2
import h1.s_2
import h1.u_2
import j.F_2
import j.t_2
import j.x_2
import java.nio.ByteBuffer
import kotlinx.coroutines.delay
import n0.g_2
import n0.h_2
import r0.q_2

/**
 * Builds a tree of path nodes under a root from each pointer's modifier nodes and sends events
 * through it; first holds the coordinates, second the root h_2, and third the t_2 that
 * addPointerPath fills per pointer id.
 */
class HitPathTracker {
    constructor(coordinates: q_2) {
        first = coordinates
        second = h_2(0)
        val map = t_2()
        map.a = F_2.a
        map.b = j.l_2.a
        map.c = k.a_2.c
        map.c(F_2.f(10))
        third = map
    }

    /**
     * Adds one pointer's path: walks modifierNodes from the root, reusing or creating one node per
     * modifier node, records pointerId on each node, and lists each node under pointerId in
     * nodesById.
     */
    fun addPointerPath(pointerId: Long, modifierNodes: List<*>, prune: Boolean) {
        val root = second as h_2
        val nodesById = third as t_2
        // Empties the id-to-nodes map in place, keeping its storage.
        nodesById.e = 0
        val groups = nodesById.a
        if (groups !== F_2.a) {
            N1.l_2.h0(groups)
            val metadata = nodesById.a
            val capacity = nodesById.d
            val group = capacity shr 3
            val value = metadata[group]
            // Writes 0xFF into the byte for slot index capacity. With capacity 15 that is group 1,
            // byte 7 (shift 56).
            val sentinel = 255L shl ((capacity and 7) shl 3)
            metadata[group] = value and sentinel.inv() or sentinel
        }
        N1.l_2.g0(nodesById.c, 0, nodesById.d)
        // e was zeroed above, so f becomes the full F_2.c(d).
        nodesById.f = F_2.c(nodesById.d) - nodesById.e
        val size = modifierNodes.size
        // parent moves down one level per modifier node, so the path's depth always equals
        // modifierNodes.size.
        var parent: h_2 = root
        var merging = true
        for (i in 0 until size) {
            val modifierNode = modifierNodes[i] as U.n_2
            // Path nodes are reused while they match an existing child by modifier node. After the
            // first miss, every remaining node is created fresh under the previous one.
            if (merging) {
                val children = parent.a
                // children.f is the count and children.d the backing array; only the first f
                // entries are searched, and the first node whose b equals the modifier node wins.
                val count = children.f
                var existing: Any? = null
                if (count > 0) {
                    val items = children.d
                    var k = 0
                    do {
                        if ((items[k] as g_2).b == modifierNode) {
                            existing = items[k]
                            break
                        }
                        k++
                    } while (k < count)
                }
                val node = existing as g_2?
                if (node != null) {
                    // A reused node records the pointer id and joins that pointer's node list,
                    // just as a new one does.
                    node.h = true
                    node.c.c(pointerId)
                    // The map was emptied at the top of this call, so each id's list is rebuilt
                    // here; the first node for pointerId creates and stores it, and later nodes
                    // append to it.
                    var nodes = nodesById.b(pointerId)
                    if (nodes == null) {
                        val created = x_2()
                        nodes = created
                        nodesById.d(pointerId, created)
                    }
                    (nodes as x_2).a(node)
                    parent = node
                    continue
                }
                // From here on every node hangs under a freshly created one, so merging stays
                // false for the rest of the loop.
                merging = false
            }
            val node = g_2(modifierNode)
            node.c.c(pointerId)
            var nodes = nodesById.b(pointerId)
            if (nodes == null) {
                val created = x_2()
                nodes = created
                nodesById.d(pointerId, created)
            }
            (nodes as x_2).a(node)
            // Only new nodes are appended to the parent's children; a reused node is already
            // there.
            parent.a.b(node)
            parent = node
        }
        // For each pointer id, i is called on every root child with that id and its node list.
        if (prune) {
            // Walks every occupied slot of the map's metadata groups.
            val keys = nodesById.b
            val values = nodesById.c
            val metadata = nodesById.a
            // Pruning reads groups 0 through metadata.size - 2, so an array of fewer than two
            // longs skips it entirely.
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    // The mask in the test below, -0x7f7f7f7f7f7f7f80L, is 0x8080808080808080: the
                    // high bit of each of the eight bytes.
                    var slots = metadata[group]
                    // A group is skipped only when none of its eight bytes marks an occupied slot.
                    if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Groups before the last scan 8 slots. The last scans 7, because group
                        // equal to lastGroup makes the shift yield 1, and the loop then ends.
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            // A byte below 0x80 marks an occupied slot.
                            if ((slots and 0xffL) < 128L) {
                                // Slot index is group times 8 plus slot; group 2, slot 5 gives 21,
                                // the same index into keys and values.
                                val index = (group shl 3) + slot
                                val id = keys[index]
                                val nodes = values[index] as x_2
                                val children = root.a
                                val count = children.f
                                if (count > 0) {
                                    val items = children.d
                                    var k = 0
                                    do {
                                        (items[k] as g_2).i(id, nodes)
                                        k++
                                    } while (k < count)
                                }
                            }
                            // Shifting by 8 brings the next slot's byte into the low bits tested
                            // above.
                            slots = slots shr 8
                        }
                        if (slotCount != 8) {
                            return
                        }
                    }
                    if (group == lastGroup) {
                        return
                    }
                    group++
                }
            }
        }
    }

    /**
     * Runs the children only when root.a accepts the event with the stored coordinates; every root
     * child then gets h, afterwards every child gets g, and the result is true if any h or g
     * returned true.
     */
    fun dispatchChanges(event: A_2, isInBounds: Boolean): Boolean {
        val root = second as h_2
        if (root.a(event.e as j.m_2, first as q_2, event, isInBounds)) {
            val children = root.a
            val count = children.f
            var dispatched = false
            if (count > 0) {
                val items = children.d
                var k = 0
                do {
                    // The call comes before || so that every child is dispatched even after one
                    // returns true. Swapping the operands would skip the rest.
                    dispatched = (items[k] as g_2).h(event, isInBounds) || dispatched
                } while (++k < count)
            }
            // The count is read again because dispatching may change the child list.
            val finalCount = children.f
            var cleanedUp = false
            if (finalCount > 0) {
                val items = children.d
                var k = 0
                do {
                    // Same ordering, so g runs on every child even after an earlier true.
                    cleanedUp = (items[k] as g_2).g(event) || cleanedUp
                } while (++k < finalCount)
            }
            // root.c runs after both passes whatever the children returned, but never when root.a
            // returned false.
            root.c(event)
            if (cleanedUp || dispatched) {
                return true
            }
        }
        // Reached also when root.a rejects the event, in which case no child is called.
        return false
    }

}
