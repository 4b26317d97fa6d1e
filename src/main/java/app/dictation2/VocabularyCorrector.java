package app.dictation2;

import app.transcribe.FuzzyMatchCallback;

import N1.o_2;

import a2.i_2;

import i2.f_2;
import i2.h_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VocabularyCorrector {
    public static final VocabularyCorrector INSTANCE = new VocabularyCorrector();
    /**
     * A word starts with a letter and may go on with letters, apostrophes or hyphens, as in
     * "don't" or "well-known". Digits end it.
     */
    public static final f_2 WORD_PATTERN = new f_2("[\\p{L}][\\p{L}'\u2019-]*");

    /**
     * Blank text, or a vocabulary with no usable term, returns the text unchanged. Terms are
     * trimmed before the length and space checks.
     */
    public static String applyVocabulary(String text, List vocabulary) {
        i_2.e(text, "text");
        i_2.e(vocabulary, "vocabulary");
        if (h_2.s0(text)) {
            return text;
        }
        ArrayList trimmedTerms = new ArrayList(o_2.s0(vocabulary));
        Iterator it = vocabulary.iterator();
        while (it.hasNext()) {
            trimmedTerms.add(h_2.D0((String) it.next()).toString());
        }
        // Only single-word terms of at least five characters are used for correction
        ArrayList candidates = new ArrayList();
        for (Object obj : trimmedTerms) {
            String str = (String) obj;
            if (str.length() >= 5 && !h_2.l0(str, ' ')) {
                candidates.add(obj);
            }
        }
        if (candidates.isEmpty()) {
            return text;
        }
        return WORD_PATTERN.e(text, new FuzzyMatchCallback(2, candidates));
    }
}
