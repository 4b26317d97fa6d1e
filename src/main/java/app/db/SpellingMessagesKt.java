/*
 * Builds a one-sentence list of spellings: null for an empty list, otherwise at most the first 80
 * words joined by ", " and ended with a period. For example, [a, b] gives "Correct spellings: a,
 * b.".
 */
package app.db;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SpellingMessagesKt {
    public static String formatCorrectSpellings(List words) {
        Intrinsics.checkNotNullParameter(words, "words");
        if (words.isEmpty()) {
            return null;
        }
        return "Correct spellings: " + CollectionsKt.joinToString(CollectionsKt.take(words, 80), ", ", "", "", -1, "...", null) + ".";
    }
}
