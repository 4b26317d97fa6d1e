/*
 * Sealed result of one dictation, so a when over it must cover all five cases: two singletons with
 * no data, and three carrying the text and engine, the error message, or the delete kind.
 */
package app.dictation

import app.dictation2.DeleteKind
import app.transcription.EngineKind

/** What one dictation comes to for the text field. */
sealed class Outcome {
    /** Nothing was said, or nothing is left to insert. */
    object Empty : Outcome()

    class Failed(@JvmField val message: String) : Outcome()

    /** Text to commit, the engine that heard it, and why the first engine failed, if it did. */
    class Commit(@JvmField val text: String, @JvmField val engine: EngineKind, @JvmField val fallbackReason: String?) : Outcome()

    /** A spoken delete command: remove the last sentence or paragraph. */
    class Edit(@JvmField val kind: DeleteKind) : Outcome()

    /** A spoken "delete": remove the last word. */
    object Discarded : Outcome()
}
