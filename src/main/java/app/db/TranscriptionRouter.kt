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
 * The three untyped slots mean different things for each constructor, and every method casts them.
 * Calling a method on an instance built by another constructor throws ClassCastException. The
 * transcription methods need first to be a WhisperEngine, second a CloudTranscriber and third a
 * SettingProvider.
 */
class TranscriptionRouter {
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?) {
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(database: JallaViaDatabase_Impl) {
        first = database
        second = DatabaseAdapter(database, 2)
        third = DatabaseStatement(database, 3)
    }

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

    constructor(view: View) {
        first = view
        second = a.a_2.G(z_2(9, this))
        third = G_2(view)
    }

    constructor(metadata: h1.t_2, factory: A2.n_2, glyphChecker: d_2, exclusions: Set<*>) {
        first = factory
        second = metadata
        third = glyphChecker
        // Each excluded sequence is run once through processEmoji with maxCount 1 and replaceAll
        // true, so the glyph check is bypassed.
        if (!exclusions.isEmpty()) {
            for (codePoints in exclusions as Set<IntArray>) {
                val text = String(codePoints, 0, codePoints.size)
                val callback = p_2(text, 0)
                processEmoji(text, 0, text.length, 1, true, callback)
            }
        }
    }

    constructor(source: r_2, parent: TranscriptionRouter?) {
        first = source
        second = parent
        // This snapshot is compared by identity in hasChanged.
        third = source.d
    }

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
        nodesById.f = F_2.c(nodesById.d) - nodesById.e
        val size = modifierNodes.size
        var parent: h_2 = root
        var merging = true
        for (i in 0 until size) {
            val modifierNode = modifierNodes[i] as U.n_2
            // Path nodes are reused while they match an existing child by modifier node. After the
            // first miss, every remaining node is created fresh under the previous one.
            if (merging) {
                val children = parent.a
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
            parent.a.b(node)
            parent = node
        }
        // For each pointer id, i is called on every root child with that id and its node list.
        if (prune) {
            // Walks every occupied slot of the map's metadata groups.
            val keys = nodesById.b
            val values = nodesById.c
            val metadata = nodesById.a
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    // A group is skipped only when none of its eight bytes marks an occupied slot.
                    if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Groups before the last scan 8 slots. The last scans 7, because group
                        // equal to lastGroup makes the shift yield 1, and the loop then ends.
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            // A byte below 0x80 marks an occupied slot.
                            if ((slots and 0xffL) < 128L) {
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
            root.c(event)
            if (cleanedUp || dispatched) {
                return true
            }
        }
        return false
    }

    fun hasGlyph(text: CharSequence, start: Int, end: Int, rasterizer: u_2): Boolean {
        // The low two bits cache the result: 0 unknown, 1 missing, 2 present.
        if ((rasterizer.c and 3) == 0) {
            val checker = third as d_2
            val metadata = rasterizer.b()
            val offset = metadata.a(8)
            if (offset != 0) {
                (metadata.g as ByteBuffer).getShort(offset + metadata.d)
            }
            val builders = d_2.b
            // The builder is created once, then cleared before each use.
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val builder = builders.get() as StringBuilder
            builder.setLength(0)
            var index = start
            while (index < end) {
                builder.append(text[index])
                index++
            }
            val paint = checker.a
            val candidate = builder.toString()
            X0.c_2.a
            val hasGlyph = paint.hasGlyph(candidate)
            val styleBit = rasterizer.c and 4
            // Bit 4 is kept, so c = 4 with a glyph present becomes 6.
            rasterizer.c = if (hasGlyph) styleBit or 2 else styleBit or 1
        }
        return (rasterizer.c and 3) == 2
    }

    fun hasChanged(): Boolean {
        // Unchanged only while source.d is still the instance captured at construction and no
        // parent up the chain reports a change.
        if ((first as r_2).d === third) {
            val parent = second as TranscriptionRouter?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    fun processEmoji(
        text: CharSequence,
        start: Int,
        end: Int,
        maxCount: Int,
        replaceAll: Boolean,
        callback: h1.n_2,
    ): Any? {
        var index = start
        val state = b_2((second as h1.t_2).f as s_2)
        // start must be an index below text.length, or codePointAt throws.
        var codePoint = Character.codePointAt(text, index)
        var keepGoing = true
        var count = 0
        outer@ while (true) {
            val emojiStart = index
            // Stops at end, after maxCount reported matches, or once the callback returns false.
            while (index < end && count < maxCount && keepGoing) {
                val children = (state.f as s_2).a
                val child: s_2? = if (children == null) {
                    null
                } else {
                    children.get(codePoint) as s_2?
                }
                // 1: reset and skip, 2: keep matching, 3: emoji complete
                val action: Int
                if (state.b != 2) {
                    if (child == null) {
                        state.d()
                        action = 1
                    } else {
                        state.b = 2
                        state.f = child
                        state.d = 1
                        action = 2
                    }
                } else if (child != null) {
                    state.f = child
                    state.d++
                    action = 2
                } else if (codePoint == 65038) {
                    // U+FE0E asks for text presentation.
                    state.d()
                    action = 1
                } else if (codePoint != 65039) {
                    val current = state.f as s_2
                    if (current.b != null) {
                        // A single-code-point match completes only when state.e() holds.
                        if (state.d == 1) {
                            if (!state.e()) {
                                state.d()
                                action = 1
                            } else {
                                state.g = state.f as s_2
                                state.d()
                                action = 3
                            }
                        } else {
                            state.g = current
                            state.d()
                            action = 3
                        }
                    } else {
                        state.d()
                        action = 1
                    }
                } else {
                    // U+FE0F asks for emoji presentation.
                    action = 2
                }
                state.c = codePoint
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // Unless replaceAll is set, a match that already has a glyph is skipped
                        // and not counted. index stays on the code point that ended the match, and
                        // that code point starts the next attempt.
                        if (!replaceAll && hasGlyph(text, emojiStart, index, (state.g as s_2).b)) {
                            continue@outer
                        }
                        keepGoing = callback.c(text, emojiStart, index, (state.g as s_2).b)
                        count++
                        continue@outer
                    }
                    index = Character.charCount(codePoint) + index
                    if (index < end) {
                        codePoint = Character.codePointAt(text, index)
                    }
                    continue
                }
                // A reset advances one code point past emojiStart, not past index. A failed longer
                // prefix is therefore rescanned from its second code point.
                index = Character.charCount(Character.codePointAt(text, emojiStart)) + emojiStart
                if (index < end) {
                    codePoint = Character.codePointAt(text, index)
                }
                continue@outer
            }
            // The text ended mid-match, so the pending match is reported under the same
            // completeness and glyph rules.
            if (state.b == 2 && (state.f as s_2).b != null && (state.d > 1 || state.e()) && count < maxCount && keepGoing
                && (replaceAll || !hasGlyph(text, emojiStart, index, (state.f as s_2).b))) {
                callback.c(text, emojiStart, index, (state.f as s_2).b)
            }
            return callback.a()
        }
    }

    suspend fun resolveEngineKind(): EngineKind? {
        val mode = (third as SettingProvider).get() as CloudMode
        val local = first as WhisperEngine
        return when (mode.ordinal) {
            0 -> if (local.isAvailable()) EngineKind.LOCAL else null
            1 -> if (local.isAvailable()) {
                EngineKind.LOCAL
            } else if ((second as CloudTranscriber).isAvailable()) {
                EngineKind.CLOUD
            } else {
                null
            }
            2 -> if ((second as CloudTranscriber).isAvailable()) {
                EngineKind.CLOUD
            } else if (local.isAvailable()) {
                EngineKind.LOCAL
            } else {
                null
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun transcribe(
        samples: FloatArray,
        language: String,
        prompt: String?,
        onPartial: (Any?) -> Unit = ValueMapper(0),
        emitPartials: Boolean = false,
    ): TranscriptionResult {
        val mode = (third as SettingProvider).get() as CloudMode
        val local = first as WhisperEngine
        val engines: List<*>
        // Ordinal 0 tries only the local engine, 1 tries local then cloud, and 2 tries cloud then
        // local. resolveEngineKind follows the same order.
        if (mode.ordinal != 0) {
            val cloud = second as CloudTranscriber
            engines = if (mode.ordinal != 1) {
                if (mode.ordinal != 2) {
                    throw NoWhenBranchMatchedException()
                }
                N1.n_2.p0(arrayOf<Transcriber>(cloud, local))
            } else {
                N1.n_2.p0(arrayOf<Transcriber>(local, cloud))
            }
        } else {
            engines = A2.d_2.W(local)
        }
        val iterator = engines.iterator()
        var lastError: String? = null
        var fallbackReason: String? = null
        while (true) {
            if (!iterator.hasNext()) {
                // With no recorded error, every engine was skipped or unavailable.
                throw if (lastError != null) {
                    EngineFailure("Transcription failed: ".plus(lastError), 0)
                } else {
                    NoEngineAvailable
                }
            }
            val engine = iterator.next() as Transcriber
            // Cloud engines are skipped whenever the mode is DISABLED, whatever the list holds.
            if (mode == CloudMode.DISABLED && engine.kind() == EngineKind.CLOUD) {
                continue
            }
            if (!engine.isAvailable()) {
                continue
            }
            try {
                val result = engine.transcribe(samples, language, prompt, onPartial, emitPartials)
                return TranscriptionResult.withFallbackReason(result as TranscriptionResult, fallbackReason)
            } catch (e: RateLimitedException) {
                val retryAfter = e.retryAfterSeconds
                // Waits for the server's hint, or one second when there is none, capped at four
                // seconds. A hint of 2 gives 2000 ms, and 30 gives 4000 ms.
                var waitMs = (retryAfter ?: 1) * 1000L
                if (waitMs > 4000L) {
                    waitMs = 4000L
                }
                Log.i("TranscriptionRouter", "${engine.kind()} rate limited; retrying once in ${waitMs}ms")
                delay(waitMs)
                // There is only one retry. A second failure moves on to the next engine and never
                // sets fallbackReason.
                try {
                    val retried = engine.transcribe(samples, language, prompt, onPartial, emitPartials)
                    return TranscriptionResult.withFallbackReason(retried as TranscriptionResult, fallbackReason)
                } catch (retryError: TranscriptionException) {
                    Log.w("TranscriptionRouter", "${engine.kind()} still unavailable after waiting", retryError)
                    lastError = retryError.message
                }
            } catch (e: TranscriptionException) {
                Log.w("TranscriptionRouter", "${engine.kind()} engine failed, trying next", e)
                lastError = e.message
                // fallbackReason is set at most once, and only when this engine is the one y0
                // returns for the list. It then rides on a later engine's successful result.
                if (fallbackReason == null && engine === N1.m_2.y0(engines)) {
                    fallbackReason = e.message
                }
            }
        }
    }

    suspend fun transcribeWithCloud(samples: FloatArray, language: String): Any? {
        // There is no retry and no local fallback. A disabled mode and an unavailable cloud engine
        // both throw NoEngineAvailable.
        if ((third as SettingProvider).get() == CloudMode.DISABLED) {
            throw NoEngineAvailable
        }
        if (!(second as CloudTranscriber).isAvailable()) {
            throw NoEngineAvailable
        }
        val cloud = second as CloudTranscriber
        return cloud.transcribe(samples, language, null, ValueMapper(0), false)
    }
}
