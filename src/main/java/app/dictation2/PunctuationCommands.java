/*
 * Turns spoken punctuation names in dictated text into symbols. The static initializer builds the
 * Mark table, a single case-insensitive regex over every phrase, and a map from lowercase phrase
 * to Mark. replaceSpokenMarks finds each phrase with the regex and looks it up in the map. It
 * writes the symbol with the spacing the Mark asks for, then collapses spaces, pulls closing marks
 * onto the previous word and trims. finishPunctuation works on its own and only adjusts the final
 * character.
 */
package app.dictation2;

import app.transcription.KeyComparator;

import app.dictation.ValueMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;
import stdlib.Intrinsics;

public abstract class PunctuationCommands {
    public static final List marks;
    public static final Regex markSplitPattern;
    public static final Map marksByPhrase;
    public static final Regex multipleSpacesPattern;
    public static final Regex spaceBeforePunctuationPattern;

    static {
        // Two marks insert the same double quote: one opens, with a space before it, and one
        // closes, attaching to the left.
        List<Mark> allMarks = CollectionsKt.listOf(new Mark[]{new Mark(CollectionsKt.listOf("new paragraph"), "\n\n", Spacing.BREAK), new Mark(CollectionsKt.listOf(new String[]{"new line", "newline"}), "\n", Spacing.BREAK), new Mark(CollectionsKt.listOf(new String[]{"exclamation mark", "exclamation point"}), "!", Spacing.ATTACH_LEFT), new Mark(CollectionsKt.listOf("question mark"), "?", Spacing.ATTACH_LEFT), new Mark(CollectionsKt.listOf(new String[]{"full stop", "period"}), ".", Spacing.ATTACH_LEFT), new Mark(CollectionsKt.listOf(new String[]{"semicolon", "semi colon"}), ";", Spacing.ATTACH_LEFT), new Mark(CollectionsKt.listOf("colon"), ":", Spacing.ATTACH_LEFT), new Mark(CollectionsKt.listOf("comma"), ",", Spacing.ATTACH_LEFT), new Mark(CollectionsKt.listOf(new String[]{"ellipsis", "dot dot dot"}), "\u2026", Spacing.ATTACH_LEFT), new Mark(CollectionsKt.listOf(new String[]{"open bracket", "open parenthesis"}), "(", Spacing.ATTACH_RIGHT), new Mark(CollectionsKt.listOf(new String[]{"close bracket", "close parenthesis"}), ")", Spacing.ATTACH_LEFT), new Mark(CollectionsKt.listOf(new String[]{"open quote", "quote unquote"}), "\"", Spacing.ATTACH_RIGHT), new Mark(CollectionsKt.listOf(new String[]{"close quote", "unquote"}), "\"", Spacing.ATTACH_LEFT), new Mark(CollectionsKt.listOf(new String[]{"hyphen", "dash"}), "-", Spacing.ATTACH_BOTH), new Mark(CollectionsKt.listOf("apostrophe"), "'", Spacing.ATTACH_BOTH), new Mark(CollectionsKt.listOf(new String[]{"slash", "forward slash"}), "/", Spacing.ATTACH_BOTH), new Mark(CollectionsKt.listOf("ampersand"), "&", Spacing.ATTACH_LEFT), new Mark(CollectionsKt.listOf("at sign"), "@", Spacing.ATTACH_BOTH), new Mark(CollectionsKt.listOf(new String[]{"hash", "hashtag"}), "#", Spacing.ATTACH_RIGHT)});
        marks = allMarks;
        ArrayList allPhrases = new ArrayList();
        for (Mark mark : allMarks) {
            CollectionsKt.addAll(allPhrases, mark.phrases);
        }
        // Groups 1 and 3 capture the whitespace around the phrase, so the match range covers it
        // and the spacing rule can rebuild it; group 2 is the phrase. The phrases are sorted and
        // mapped before they are joined.
        markSplitPattern = new Regex("(\\s*)\\b(" + CollectionsKt.joinToString(CollectionsKt.sortedWith(allPhrases, new KeyComparator(1)), "|", "", "", -1, "...", new ValueMapper(4)) + ")\\b(\\s*)", RegexOption.IGNORE_CASE);
        ArrayList phrasePairs = new ArrayList();
        Iterator markIterator = allMarks.iterator();
        while (markIterator.hasNext()) {
            Mark mark = (Mark) markIterator.next();
            Iterable phrases = mark.phrases;
            ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(phrases, 10));
            Iterator phraseIterator = phrases.iterator();
            while (phraseIterator.hasNext()) {
                pairs.add(new Pair((String) phraseIterator.next(), mark));
            }
            CollectionsKt.addAll(phrasePairs, pairs);
        }
        // Keys are the phrases exactly as listed, all lowercase; a phrase listed twice would map
        // to the later Mark.
        marksByPhrase = MapsKt.toMap(phrasePairs);
        multipleSpacesPattern = new Regex(" {2,}");
        // Matches only spaces, not tabs or newlines, so a line break before a mark is kept.
        spaceBeforePunctuationPattern = new Regex(" +([,.;:!?)…])");
    }

    public static String replaceSpokenMarks(String text) {
        if (text == null || StringsKt.isBlank(text)) {
            // Null yields an empty string; blank text is returned as given.
            return text == null ? "" : text;
        }
        StringBuilder sb = new StringBuilder();
        int copiedUpTo = 0;
        boolean replaced = false;
        Iterator matches = markSplitPattern.findAll(text, 0).iterator();
        while (matches.hasNext()) {
            MatchResult match = (MatchResult) matches.next();
            // The regex ignores case, so the phrase is lowercased to fit the map keys; a match
            // with no key is skipped and stays in the text.
            String phrase = ((String) match.getGroupValues().get(2)).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(phrase, "toLowerCase(...)");
            Mark mark = (Mark) marksByPhrase.get(phrase);
            if (mark != null) {
                String before = text.substring(0, match.getRange().getFirst());
                Intrinsics.checkNotNullExpressionValue(before, "substring(...)");
                // A spoken mark at the very start of the text is left as a word
                if (!StringsKt.isBlank(before)) {
                    // Copies the text between the previous match and this one, leaving out the
                    // whitespace captured in group 1.
                    sb.append(text, copiedUpTo, match.getRange().getFirst());
                    // Branches on Spacing's declaration order. Ordinal 0, ATTACH_LEFT, gives the
                    // mark then a space ("hello comma world" gives "hello, world"). Ordinal 1,
                    // ATTACH_RIGHT, gives a space then the mark ("say open quote hi" gives say
                    // "hi). Ordinals 2, ATTACH_BOTH, and 3, BREAK, give the mark alone ("well
                    // hyphen known" gives "well-known").
                    int ordinal = mark.spacing.ordinal();
                    if (ordinal == 0) {
                        sb.append(mark.text);
                        sb.append(" ");
                    } else if (ordinal == 1) {
                        sb.append(" ");
                        sb.append(mark.text);
                    } else if (ordinal == 2) {
                        sb.append(mark.text);
                    } else {
                        if (ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        sb.append(mark.text);
                    }
                    // The range is inclusive, so the next copy starts just after the match and its
                    // trailing whitespace.
                    copiedUpTo = match.getRange().getLast() + 1;
                    replaced = true;
                }
            }
        }
        if (!replaced) {
            // With no replacement, the text comes back unchanged, skipping the space cleanup
            // below.
            return text;
        }
        sb.append(text, copiedUpTo, text.length());
        String value = sb.toString();
        Intrinsics.checkNotNullExpressionValue(value, "toString(...)");
        String collapsed = multipleSpacesPattern.replace(value, " ");
        // Consecutive marks can leave a space before a mark: "wait comma period" builds "wait, . "
        // and ends as "wait,.". The trim removes the space an ATTACH_LEFT mark leaves at the end.
        return StringsKt.trim((CharSequence) spaceBeforePunctuationPattern.replace(collapsed, "$1")).toString();
    }

    /**
     * Ends a sentence with a period: a trailing comma, semicolon or colon becomes one, and a
     * trailing letter or digit gets one. Other endings, such as "?" or ")", are kept.
     */
    public static String finishPunctuation(String text) {
        if (text.isEmpty()) {
            return text;
        }
        char last = text.charAt(text.length() - 1);
        if (last == ',' || last == ';' || last == ':') {
            return text.substring(0, text.length() - 1) + ".";
        }
        // Only the last character is checked, so "hello " with a trailing space is returned
        // unchanged; the letter-or-digit test covers Unicode letters and digits.
        return Character.isLetterOrDigit(last) ? text + "." : text;
    }
}
