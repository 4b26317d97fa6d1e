package app.dictation2;

import a.a_2;

import java.util.Set;

public abstract class PunctuationChars {
    /**
     * Sentence and clause punctuation held as single-character strings for set lookup.
     */
    public static final Set punctuation = a_2.R(new String[]{",", ".", "?", "!", ":", ";"});
}
