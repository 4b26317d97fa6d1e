package app.db;

import java.util.List;

import runtime.Intrinsics;
import collections.CollectionUtils;

public final class SpellingMessagesKt {
    /**
     * Returns null for an empty list. Otherwise it lists at most the first 80 words, separated by
     * ", " and ending in a period.
     */
    public static String formatCorrectSpellings(List words) {
        Intrinsics.checkNotNullParameter(words, "words");
        if (words.isEmpty()) {
            return null;
        }
        return "Correct spellings: " + CollectionUtils.joinToString(CollectionUtils.takeFirst(80, words), ", ", null, null, null, 62) + ".";
    }
}
