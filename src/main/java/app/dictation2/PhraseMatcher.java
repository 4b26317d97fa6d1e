/*
 * Compares dictated text against phrases word by word, ignoring case and any characters that are
 * not letters or digits. splitWords lowercases with the root locale and extracts runs of Unicode
 * letters and digits. containsWordSequence splits both inputs this way and slides the words of
 * text across the words of phrase.
 */
package app.dictation2;

import app.dictation.ValueMapper;

import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Locale;
import stdlib.Intrinsics;

public abstract class PhraseMatcher {
    public static final Regex WORD_PATTERN = new Regex("[\\p{L}\\p{N}]+");

    public static boolean containsWordSequence(String text, String phrase) {
        Intrinsics.checkNotNullParameter(text, "text");
        if (phrase == null || StringsKt.isBlank(phrase)) {
            return false;
        }
        List<String> textWords = splitWords(text);
        // Single-word text never matches, so a lone "delete" inside a phrase returns false.
        if (textWords.size() < 2) {
            return false;
        }
        List<String> phraseWords = splitWords(phrase);
        if (phraseWords.isEmpty() || textWords.size() > phraseWords.size()) {
            return false;
        }
        // For example, with text "delete that" and phrase "please delete that now", lastStart is 4
        // - 2 = 2 and the window at start 1 matches.
        int lastStart = phraseWords.size() - textWords.size();
        int wordCount = textWords.size();
        for (int start = 0; start <= lastStart; start++) {
            boolean matches = true;
            for (int offset = 0; offset < wordCount; offset++) {
                if (!Intrinsics.areEqual(phraseWords.get(start + offset), textWords.get(offset))) {
                    matches = false;
                }
            }
            if (matches) {
                return true;
            }
        }
        return false;
    }

    public static List splitWords(String source) {
        String lowerCase = source.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return SequencesKt.toList(SequencesKt.map(WORD_PATTERN.findAll(lowerCase, 0), new ValueMapper(5)));
    }
}
