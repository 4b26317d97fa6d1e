/*
 * Corrects dictated words against a user vocabulary. applyVocabulary trims and filters the terms.
 * It then passes each word of the text to FuzzyMatchCallback, together with the candidate list, to
 * produce that word's replacement. A word here is a run that starts with a letter and continues
 * with letters, apostrophes or hyphens.
 */
package app.dictation2;

import app.transcribe.FuzzyMatchCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import stdlib.Intrinsics;

public final class VocabularyCorrector {
    public static final VocabularyCorrector INSTANCE = new VocabularyCorrector();
    public static final Regex WORD_PATTERN = new Regex("[\\p{L}][\\p{L}'\u2019-]*");

    public static String applyVocabulary(String text, List vocabulary) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(vocabulary, "vocabulary");
        // Blank text, and a vocabulary with no usable term, both return the input unchanged.
        if (StringsKt.isBlank(text)) {
            return text;
        }
        ArrayList trimmedTerms = new ArrayList(CollectionsKt.collectionSizeOrDefault(vocabulary, 10));
        Iterator terms = vocabulary.iterator();
        while (terms.hasNext()) {
            trimmedTerms.add(StringsKt.trim((CharSequence) (String) terms.next()).toString());
        }
        // Only single-word terms of at least five characters are used for correction
        ArrayList candidates = new ArrayList();
        for (Object item : trimmedTerms) {
            String term = (String) item;
            // Only a space character disqualifies a term, so "New York" is dropped while
            // "rock-and-roll" is kept.
            if (term.length() >= 5 && !StringsKt.contains((CharSequence) term, ' ', false)) {
                candidates.add(item);
            }
        }
        if (candidates.isEmpty()) {
            return text;
        }
        return WORD_PATTERN.replace(text, new FuzzyMatchCallback(2, candidates));
    }
}
