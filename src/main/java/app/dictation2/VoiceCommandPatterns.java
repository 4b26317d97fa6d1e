package app.dictation2;

import N1.n_2;

import i2.f_2;

import java.util.List;

public abstract class VoiceCommandPatterns {
    /**
     * An optional "please" or "just" lead-in is accepted, except for "scratch that", which must
     * stand alone.
     */
    public static final List deleteSentencePatterns = n_2.p0(new f_2[]{new f_2("(?:please\\s+|just\\s+)?delete (?:that|this)(?: last sentence)?"), new f_2("(?:please\\s+|just\\s+)?delete (?:the|that) last sentence"), new f_2("(?:please\\s+|just\\s+)?undo(?: that)?(?: last sentence)?"), new f_2("scratch that")});
    public static final List deleteParagraphPatterns = n_2.p0(new f_2[]{new f_2("(?:please\\s+|just\\s+)?delete (?:that|the) last paragraph"), new f_2("(?:please\\s+|just\\s+)?undo (?:that |the )?last paragraph")});
    /**
     * Strips runs of whitespace and punctuation at either end.
     */
    public static final f_2 trimPattern = new f_2("^[\\s.,;:!?]+|[\\s.,;:!?]+$");
    public static final char[] punctuationChars = {'.', '!', '?'};
}
