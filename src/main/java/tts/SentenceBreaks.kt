/*
 * Scans from the given index, clamped to 0; a newline always breaks, but . ! ? only before
 * whitespace or the end of the text, so "3.5" is never cut.
 */
package tts

/** Where the text may be cut between two pieces for the voice. */
object SentenceBreaks {
    /**
     * The index just after the first sentence end (. ! ? or a line break) at or after [from], so a
     * piece ends with its sentence; -1 when the rest of the text has none.
     */
    @JvmStatic
    fun findBreak(text: String, from: Int): Int {
        for (i in maxOf(from, 0) until text.length) {
            val c = text[i]
            if (c == '\n' || ((c == '.' || c == '!' || c == '?') && (i + 1 == text.length || text[i + 1].isWhitespace()))) {
                return i + 1
            }
        }
        return -1
    }
}
