// Copy of emoji2's EmojiProcessor merged into TranscriptionRouter; out of the build.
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
 * Walks text through a tree of s_2 nodes read from the metadata and hands each complete match to a
 * callback; the constructor keeps factory, metadata and glyph checker in first, second and third,
 * which hasGlyph and processEmoji read on every call.
 */
class EmojiProcessor {
    constructor(metadata: h1.t_2, factory: A2.n_2, glyphChecker: d_2, exclusions: Set<*>) {
        first = factory
        second = metadata
        third = glyphChecker
        // Each excluded sequence is run once through processEmoji with maxCount 1 and replaceAll
        // true, so the glyph check is bypassed.
        if (!exclusions.isEmpty()) {
            // The unchecked cast expects every element to be an IntArray of code points; an
            // element of another type throws ClassCastException here.
            for (codePoints in exclusions as Set<IntArray>) {
                val text = String(codePoints, 0, codePoints.size)
                val callback = p_2(text, 0)
                // The value processEmoji returns is discarded here.
                processEmoji(text, 0, text.length, 1, true, callback)
            }
        }
    }

    /**
     * Decides at most once per rasterizer whether the characters text[start, end) have a glyph,
     * through checker.a's hasGlyph, and stores the answer in rasterizer.c so that later calls only
     * read its low bits; end must not pass text.length, or text[index] throws.
     */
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
            // Chars are copied one at a time, so start and end are char indices: a surrogate pair
            // takes two steps of this loop.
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
        // Only the cached value 2 gives true, so the missing value 1 gives false.
        return (rasterizer.c and 3) == 2
    }

    /**
     * Moves through text from start toward end one code point at a time, following child nodes in
     * state, and calls callback.c with the bounds and node b of each complete match; the Boolean
     * callback.c returns decides whether scanning continues, and callback.a()'s result is what the
     * method returns.
     */
    fun processEmoji(
        text: CharSequence,
        start: Int,
        end: Int,
        maxCount: Int,
        replaceAll: Boolean,
        callback: h1.n_2,
    ): Any? {
        var index = start
        // state is built fresh from second's f on every call, so nothing from an earlier scan
        // carries over.
        val state = b_2((second as h1.t_2).f as s_2)
        // start must be an index below text.length, or codePointAt throws.
        var codePoint = Character.codePointAt(text, index)
        var keepGoing = true
        var count = 0
        outer@ while (true) {
            val emojiStart = index
            // Stops at end, after maxCount reported matches, or once the callback returns false.
            while (index < end && count < maxCount && keepGoing) {
                // A node whose a is null has no children, so the lookup gives null just as a
                // missing key does.
                val children = (state.f as s_2).a
                val child: s_2? = if (children == null) {
                    null
                } else {
                    children.get(codePoint) as s_2?
                }
                // 1: reset and skip, 2: keep matching, 3: emoji complete
                val action: Int
                // state.b becomes 2 on the first matched code point; state.d then counts the
                // matched code points, 1 at first and one more per further step.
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
                    // With no child for this code point, the prefix matched so far counts only if
                    // the node reached has a non-null b.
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
                // state.c always ends up holding the last code point looked at, including one that
                // ended or reset a match.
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
                        // The match is counted even when callback.c returns false; that false then
                        // ends the inner loop on its next test.
                        keepGoing = callback.c(text, emojiStart, index, (state.g as s_2).b)
                        count++
                        continue@outer
                    }
                    // Moving by charCount keeps index on code point boundaries: U+1F600, a
                    // surrogate pair, moves index by 2.
                    index = Character.charCount(codePoint) + index
                    // At end, codePoint keeps its old value; the loop test stops before it is used
                    // again.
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
            // Every way out of the inner loop ends here, so outer repeats only through
            // continue@outer.
            return callback.a()
        }
    }

}
