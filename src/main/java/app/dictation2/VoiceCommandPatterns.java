/*
 * Regexes for spoken commands that delete the last sentence or paragraph, plus helpers for
 * trimming punctuation. None of these patterns sets IGNORE_CASE, so they match only lowercase
 * wording.
 */
package app.dictation2;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

public abstract class VoiceCommandPatterns {
    public static final List deleteSentencePatterns = CollectionsKt.listOf(new Regex[]{new Regex("(?:please\\s+|just\\s+)?delete (?:that|this)(?: last sentence)?"), new Regex("(?:please\\s+|just\\s+)?delete (?:the|that) last sentence"), new Regex("(?:please\\s+|just\\s+)?undo(?: that)?(?: last sentence)?"), new Regex("scratch that")});
    public static final List deleteParagraphPatterns = CollectionsKt.listOf(new Regex[]{new Regex("(?:please\\s+|just\\s+)?delete (?:that|the) last paragraph"), new Regex("(?:please\\s+|just\\s+)?undo (?:that |the )?last paragraph")});
    /**
     * Strips runs of whitespace and , . ; : ! ? from both ends.
     */
    public static final Regex trimPattern = new Regex("^[\\s.,;:!?]+|[\\s.,;:!?]+$");
    public static final char[] punctuationChars = {'.', '!', '?'};
}
