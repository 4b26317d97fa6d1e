/*
 * The six punctuation symbols as one-character strings: , . ? ! : ;
 */
package app.dictation2;

import kotlin.collections.SetsKt;

import java.util.Set;

public abstract class PunctuationChars {
    public static final Set punctuation = SetsKt.setOf(new String[]{",", ".", "?", "!", ":", ";"});
}
