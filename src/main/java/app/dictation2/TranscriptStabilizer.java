/*
 * Turns a series of changing speech-recognition hypotheses into output whose word count never
 * shrinks. Each stabilize call splits the hypothesis into words and counts how many leading words
 * match the previous call after normalizeWord. It raises the stored stable length to that count
 * and emits that many words, or all but the last two words if that is more. The fields carry this
 * state between calls, so hypotheses must arrive in order.
 */
package app.dictation2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import stdlib.Intrinsics;

public final class TranscriptStabilizer {
    public static final Regex WHITESPACE = new Regex("\\s+");
    public int bestPrefixLength;
    /**
     * Must hold a List before the first stabilize call; each call replaces it with the current
     * words.
     */
    public Object previousWords;
    public int stablePrefixLength;
    public String stableOutput;

    /**
     * Lowercases the token and strips non-letter, non-digit characters from both ends: "Hello,"
     * gives "hello", and "--" gives an empty string.
     */
    public static String normalizeWord(String token) {
        String lowerCase = token.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        int end = lowerCase.length() - 1;
        int start = 0;
        boolean foundStart = false;
        // Trim non-alphanumeric characters from both ends
        while (start <= end) {
            boolean letterOrDigit = Character.isLetterOrDigit(lowerCase.charAt(!foundStart ? start : end));
            if (!foundStart) {
                if (!letterOrDigit) {
                    start++;
                } else {
                    foundStart = true;
                }
            } else {
                if (letterOrDigit) {
                    break;
                }
                end--;
            }
        }
        return lowerCase.subSequence(start, end + 1).toString();
    }

    public final String stabilize(String hypothesis) {
        Intrinsics.checkNotNullParameter(hypothesis, "hypothesis");
        String trimmed = StringsKt.trim((CharSequence) hypothesis).toString();
        Intrinsics.checkNotNullParameter(trimmed, "input");
        Matcher matcher = WHITESPACE.toPattern().matcher(trimmed);
        Iterable parts;
        if (matcher.find()) {
            ArrayList pieces = new ArrayList(10);
            int start = 0;
            do {
                pieces.add(trimmed.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            pieces.add(trimmed.subSequence(start, trimmed.length()).toString());
            parts = pieces;
        } else {
            parts = CollectionsKt.listOf(trimmed.toString());
        }
        ArrayList words = new ArrayList();
        for (Object next : parts) {
            if (((String) next).length() > 0) {
                words.add(next);
            }
        }
        List previous = (List) this.previousWords;
        int size = Math.min(previous.size(), words.size());
        int i = 0;
        while (i < size && Intrinsics.areEqual(normalizeWord((String) previous.get(i)), normalizeWord((String) words.get(i)))) {
            i++;
        }
        this.previousWords = words;
        // This is a high-water mark across calls: it never drops, even when a later hypothesis
        // diverges earlier.
        if (i > this.stablePrefixLength) {
            this.stablePrefixLength = i;
        }
        // The last two words stay tentative unless they already matched the previous hypothesis
        int prefixLength = Math.min(Math.max(this.stablePrefixLength, words.size() - 2), words.size());
        // For example, five words with no match give min(max(0, 3), 5) = 3. A one-word hypothesis
        // gives 0, so stableOutput keeps its old value, which can be null.
        if (prefixLength > 0 && prefixLength >= this.bestPrefixLength) {
            this.stableOutput = CollectionsKt.joinToString(CollectionsKt.take(words, prefixLength), " ", "", "", -1, "...", null);
            this.bestPrefixLength = prefixLength;
        }
        return this.stableOutput;
    }
}
