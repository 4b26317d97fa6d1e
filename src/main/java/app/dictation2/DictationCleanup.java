package app.dictation2;

import app.transcription.KeyComparator;

import app.dictation.ValueMapper;

import N1.m_2;
import N1.n_2;

import i2.f_2;

import java.util.List;

public abstract class DictationCleanup {
    public static final f_2 afterSentenceEndPattern;
    public static final f_2 alphanumericPattern;
    public static final f_2 deleteCommandPattern;
    public static final f_2 fillerPattern;
    public static final f_2 listCommandPattern;
    public static final List markReplacements;
    public static final f_2 multipleSpacesPattern;
    public static final f_2 numberWordPattern;
    public static final f_2 sentenceStartPattern;
    public static final f_2 spaceBeforePunctuationPattern;
    public static final f_2 trailingPunctuationPattern;
    public static final f_2 trailingWordBeforeEndPattern;

    static {
        List fillerPhrases = n_2.p0(new String[]{"um", "umm", "ummm", "uh", "uhh", "uhhh", "er", "err", "errr", "ah", "ahh", "ahhh", "hmm", "hmmm", "mm", "mmm", "uh huh", "mm hmm"});
        // The lookarounds only allow whole fillers, so "um" inside "umbrella" is left alone
        // because "b" follows it.
        fillerPattern = new f_2("(?<!\\w)(?:" + m_2.C0(m_2.I0(fillerPhrases, new KeyComparator(2)), "|", null, null, new ValueMapper(6), 30) + ")(?!\\w)", 0);
        spaceBeforePunctuationPattern = new f_2("\\s+([.!?,;:])");
        multipleSpacesPattern = new f_2(" {2,}");
        trailingPunctuationPattern = new f_2("[\\s.,;:!?]+$");
        deleteCommandPattern = new f_2("(?:please\\s+|just\\s+)?(?:delete|backspace)", 0);
        // Each pattern matches the command only at the very end of the text, together with any
        // trailing spaces or punctuation. Example: "see you period." gives the "." replacement.
        markReplacements = n_2.p0(new M1.h_2[]{new M1.h_2(new f_2("\\bnew paragraph[\\s.!?,;:]*$", 0), "\n\n"), new M1.h_2(new f_2("\\bnew line[\\s.!?,;:]*$", 0), "\n"), new M1.h_2(new f_2("\\bperiod[\\s.!?,;:]*$", 0), "."), new M1.h_2(new f_2("\\bfull stop[\\s.!?,;:]*$", 0), "."), new M1.h_2(new f_2("\\bcomma[\\s.!?,;:]*$", 0), ","), new M1.h_2(new f_2("\\bquestion mark[\\s.!?,;:]*$", 0), "?"), new M1.h_2(new f_2("\\bexclamation (?:mark|point)[\\s.!?,;:]*$", 0), "!"), new M1.h_2(new f_2("\\bcolon[\\s.!?,;:]*$", 0), ":"), new M1.h_2(new f_2("\\bsemicolon[\\s.!?,;:]*$", 0), ";")});
        alphanumericPattern = new f_2("[A-Za-z0-9]");
        // Captures the last letter, digit, comma, semicolon or colon, plus any whitespace before
        // the absolute end of the text.
        trailingWordBeforeEndPattern = new f_2("([A-Za-z0-9,;:])(\\s*)\\z");
        sentenceStartPattern = new f_2("^(\\s*[\"'(\\[]*)([a-z])");
        // Group 2 is the lowercase letter after sentence-ending punctuation, whitespace and
        // optional opening quotes or brackets. Example: the "y" in: he said. "yes
        afterSentenceEndPattern = new f_2("([.!?][\"')\\]]?\\s+[\"'(\\[]*)([a-z])");
        // The lazy middle lets the nearest "list" end the match, as in "make a shopping list:".
        listCommandPattern = new f_2("\\b(?:make|create|here'?s|here is)\\b[\\s\\w]*?\\blist\\b[\\W]*", 0);
        // Matches the whole words "one" through "twelve", or "next".
        numberWordPattern = new f_2("\\b(" + m_2.C0(n_2.p0(new String[]{"one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "eleven", "twelve"}), "|", null, null, null, 62) + "|next)\\b", 0);
    }

    /**
     * Null gives an empty string. Empty text, or text without an ASCII letter or digit, is
     * returned unchanged.
     */
    public static String capitalizeSentences(String text) {
        if (text == null || text.length() == 0) {
            return text == null ? "" : text;
        }
        f_2 alphanumeric = alphanumericPattern;
        alphanumeric.getClass();
        if (!alphanumeric.d.matcher(text).find()) {
            return text;
        }
        String startCapitalized = sentenceStartPattern.e(text, new ValueMapper(7));
        return afterSentenceEndPattern.e(startCapitalized, new ValueMapper(8));
    }
}
