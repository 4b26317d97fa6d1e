package app.dictation2;

import app.dictation.ValueMapper;

import a2.i_2;

import i2.f_2;
import i2.h_2;

import java.util.List;
import java.util.Locale;

public abstract class PhraseMatcher {
    public static final f_2 WORD_PATTERN = new f_2("[\\p{L}\\p{N}]+");

    /**
     * True when the words of text occur consecutively in phrase, compared as lowercase letter and
     * digit runs. Text needs at least two words. A blank phrase, or text with more words than
     * phrase, gives false. Example: "Hello, World" is found in "say hello world now".
     */
    public static boolean containsWordSequence(String text, String phrase) {
        i_2.e(text, "text");
        if (phrase == null || h_2.s0(phrase)) {
            return false;
        }
        List<String> textWords = splitWords(text);
        if (textWords.size() < 2) {
            return false;
        }
        List<String> phraseWords = splitWords(phrase);
        if (phraseWords.isEmpty() || textWords.size() > phraseWords.size()) {
            return false;
        }
        int lastStart = phraseWords.size() - textWords.size();
        int wordCount = textWords.size();
        for (int start = 0; start <= lastStart; start++) {
            boolean matches = true;
            for (int offset = 0; offset < wordCount; offset++) {
                if (!i_2.a(phraseWords.get(start + offset), textWords.get(offset))) {
                    matches = false;
                }
            }
            if (matches) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lowercases and splits into runs of letters and digits, so punctuation and spaces only
     * separate words.
     */
    public static List splitWords(String source) {
        String lowerCase = source.toLowerCase(Locale.ROOT);
        i_2.d(lowerCase, "toLowerCase(...)");
        return h2.g_2.p0(new X1.g_2(f_2.b(WORD_PATTERN, lowerCase), new ValueMapper(5)));
    }
}
