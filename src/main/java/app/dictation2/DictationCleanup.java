/*
 * Holds precompiled regexes for tidying dictated text, and capitalizes sentence starts.
 * capitalizeSentences uses alphanumericPattern as a guard, then sentenceStartPattern, then
 * afterSentenceEndPattern. The other patterns cover fillers, spoken marks at the end of the text,
 * delete and list commands, and number words.
 */
package app.dictation2;

import app.transcription.KeyComparator;

import app.dictation.ValueMapper;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public abstract class DictationCleanup {
    public static final Regex afterSentenceEndPattern;
    public static final Regex alphanumericPattern;
    public static final Regex deleteCommandPattern;
    public static final Regex fillerPattern;
    public static final Regex listCommandPattern;
    public static final List markReplacements;
    public static final Regex multipleSpacesPattern;
    public static final Regex numberWordPattern;
    public static final Regex sentenceStartPattern;
    public static final Regex spaceBeforePunctuationPattern;
    public static final Regex trailingPunctuationPattern;
    public static final Regex trailingWordBeforeEndPattern;

    static {
        List fillerPhrases = CollectionsKt.listOf(new String[]{"um", "umm", "ummm", "uh", "uhh", "uhhh", "er", "err", "errr", "ah", "ahh", "ahhh", "hmm", "hmmm", "mm", "mmm", "uh huh", "mm hmm"});
        // The \w lookarounds stop fillers from matching inside words, so "um" in "umbrella" is
        // left alone.
        fillerPattern = new Regex("(?<!\\w)(?:" + CollectionsKt.joinToString(CollectionsKt.sortedWith(fillerPhrases, new KeyComparator(2)), "|", "", "", -1, "...", new ValueMapper(6)) + ")(?!\\w)", RegexOption.IGNORE_CASE);
        spaceBeforePunctuationPattern = new Regex("\\s+([.!?,;:])");
        multipleSpacesPattern = new Regex(" {2,}");
        trailingPunctuationPattern = new Regex("[\\s.,;:!?]+$");
        deleteCommandPattern = new Regex("(?:please\\s+|just\\s+)?(?:delete|backspace)", RegexOption.IGNORE_CASE);
        // Each spoken name must end the text, optionally followed by spaces or punctuation: "see
        // you period." matches, but "period of time" does not.
        markReplacements = CollectionsKt.listOf(new Pair[]{new Pair(new Regex("\\bnew paragraph[\\s.!?,;:]*$", RegexOption.IGNORE_CASE), "\n\n"), new Pair(new Regex("\\bnew line[\\s.!?,;:]*$", RegexOption.IGNORE_CASE), "\n"), new Pair(new Regex("\\bperiod[\\s.!?,;:]*$", RegexOption.IGNORE_CASE), "."), new Pair(new Regex("\\bfull stop[\\s.!?,;:]*$", RegexOption.IGNORE_CASE), "."), new Pair(new Regex("\\bcomma[\\s.!?,;:]*$", RegexOption.IGNORE_CASE), ","), new Pair(new Regex("\\bquestion mark[\\s.!?,;:]*$", RegexOption.IGNORE_CASE), "?"), new Pair(new Regex("\\bexclamation (?:mark|point)[\\s.!?,;:]*$", RegexOption.IGNORE_CASE), "!"), new Pair(new Regex("\\bcolon[\\s.!?,;:]*$", RegexOption.IGNORE_CASE), ":"), new Pair(new Regex("\\bsemicolon[\\s.!?,;:]*$", RegexOption.IGNORE_CASE), ";")});
        alphanumericPattern = new Regex("[A-Za-z0-9]");
        trailingWordBeforeEndPattern = new Regex("([A-Za-z0-9,;:])(\\s*)\\z");
        sentenceStartPattern = new Regex("^(\\s*[\"'(\\[]*)([a-z])");
        // Whitespace is required after the . ! or ?, so "a.b" is not treated as a sentence break;
        // group 2 is the lowercase letter that follows.
        afterSentenceEndPattern = new Regex("([.!?][\"')\\]]?\\s+[\"'(\\[]*)([a-z])");
        // Lazily spans the words between a trigger such as "make" and the word "list", then
        // swallows trailing non-word characters such as ": ".
        listCommandPattern = new Regex("\\b(?:make|create|here'?s|here is)\\b[\\s\\w]*?\\blist\\b[\\W]*", RegexOption.IGNORE_CASE);
        numberWordPattern = new Regex("\\b(" + CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{"one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "eleven", "twelve"}), "|", "", "", -1, "...", null) + "|next)\\b", RegexOption.IGNORE_CASE);
    }

    public static String capitalizeSentences(String text) {
        if (text == null || text.length() == 0) {
            // Null becomes an empty string; empty text is returned as given.
            return text == null ? "" : text;
        }
        // Text without any ASCII letter or digit, such as "...", comes back untouched.
        if (!alphanumericPattern.toPattern().matcher(text).find()) {
            return text;
        }
        // The first pass reaches only the start of the text, past leading whitespace and opening
        // quotes or brackets; the second pass reaches each letter after a sentence end.
        String startCapitalized = sentenceStartPattern.replace(text, new ValueMapper(7));
        return afterSentenceEndPattern.replace(startCapitalized, new ValueMapper(8));
    }
}
