package app.dictation2;

import app.transcription.KeyComparator;

import app.dictation.ValueMapper;

import N1.m_2;
import N1.n_2;
import N1.o_2;
import N1.s_2;
import N1.y_2;

import a2.i_2;

import app.voice.VoiceTypingUi;

import i2.f_2;
import i2.h_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class PunctuationCommands {
    public static final List marks;
    public static final f_2 markSplitPattern;
    public static final Map marksByPhrase;
    public static final f_2 multipleSpacesPattern;
    public static final f_2 spaceBeforePunctuationPattern;

    static {
        List<Mark> allMarks = n_2.p0(new Mark[]{new Mark(VoiceTypingUi.wrapSingleton("new paragraph"), "\n\n", Spacing.BREAK), new Mark(n_2.p0(new String[]{"new line", "newline"}), "\n", Spacing.BREAK), new Mark(n_2.p0(new String[]{"exclamation mark", "exclamation point"}), "!", Spacing.ATTACH_LEFT), new Mark(VoiceTypingUi.wrapSingleton("question mark"), "?", Spacing.ATTACH_LEFT), new Mark(n_2.p0(new String[]{"full stop", "period"}), ".", Spacing.ATTACH_LEFT), new Mark(n_2.p0(new String[]{"semicolon", "semi colon"}), ";", Spacing.ATTACH_LEFT), new Mark(VoiceTypingUi.wrapSingleton("colon"), ":", Spacing.ATTACH_LEFT), new Mark(VoiceTypingUi.wrapSingleton("comma"), ",", Spacing.ATTACH_LEFT), new Mark(n_2.p0(new String[]{"ellipsis", "dot dot dot"}), "\u2026", Spacing.ATTACH_LEFT), new Mark(n_2.p0(new String[]{"open bracket", "open parenthesis"}), "(", Spacing.ATTACH_RIGHT), new Mark(n_2.p0(new String[]{"close bracket", "close parenthesis"}), ")", Spacing.ATTACH_LEFT), new Mark(n_2.p0(new String[]{"open quote", "quote unquote"}), "\"", Spacing.ATTACH_RIGHT), new Mark(n_2.p0(new String[]{"close quote", "unquote"}), "\"", Spacing.ATTACH_LEFT), new Mark(n_2.p0(new String[]{"hyphen", "dash"}), "-", Spacing.ATTACH_BOTH), new Mark(VoiceTypingUi.wrapSingleton("apostrophe"), "'", Spacing.ATTACH_BOTH), new Mark(n_2.p0(new String[]{"slash", "forward slash"}), "/", Spacing.ATTACH_BOTH), new Mark(VoiceTypingUi.wrapSingleton("ampersand"), "&", Spacing.ATTACH_LEFT), new Mark(VoiceTypingUi.wrapSingleton("at sign"), "@", Spacing.ATTACH_BOTH), new Mark(n_2.p0(new String[]{"hash", "hashtag"}), "#", Spacing.ATTACH_RIGHT)});
        marks = allMarks;
        ArrayList allPhrases = new ArrayList();
        for (Mark mark : allMarks) {
            s_2.u0(allPhrases, mark.phrases);
        }
        // One alternation of every phrase, bounded by word boundaries so "comma" inside a longer
        // word is skipped. Group 2 is the phrase, and groups 1 and 3 take the surrounding
        // whitespace, so the replacement swallows it.
        markSplitPattern = new f_2("(\\s*)\\b(" + m_2.C0(m_2.I0(allPhrases, new KeyComparator(1)), "|", null, null, new ValueMapper(4), 30) + ")\\b(\\s*)", 0);
        ArrayList phrasePairs = new ArrayList();
        Iterator markIterator = allMarks.iterator();
        while (markIterator.hasNext()) {
            Mark mark = (Mark) markIterator.next();
            Iterable phrases = mark.phrases;
            ArrayList pairs = new ArrayList(o_2.s0(phrases));
            Iterator phraseIterator = phrases.iterator();
            while (phraseIterator.hasNext()) {
                pairs.add(new M1.h_2((String) phraseIterator.next(), mark));
            }
            s_2.u0(phrasePairs, pairs);
        }
        marksByPhrase = y_2.S(phrasePairs);
        multipleSpacesPattern = new f_2(" {2,}");
        spaceBeforePunctuationPattern = new f_2(" +([,.;:!?)…])");
    }

    /**
     * Replaces spoken punctuation phrases with marks. Null gives an empty string, and blank text
     * is returned unchanged.
     */
    public static String replaceSpokenMarks(String text) {
        if (text == null || h_2.s0(text)) {
            return text == null ? "" : text;
        }
        StringBuilder sb = new StringBuilder();
        int copiedUpTo = 0;
        boolean replaced = false;
        O.c_2 matches = new O.c_2(f_2.b(markSplitPattern, text));
        while (matches.hasNext()) {
            i2.d_2 match = (i2.d_2) matches.next();
            // Map keys are the lowercase phrases, so the matched phrase is folded before lookup.
            String phrase = ((String) ((i2.c_2) match.a()).get(2)).toLowerCase(Locale.ROOT);
            i_2.d(phrase, "toLowerCase(...)");
            Mark mark = (Mark) marksByPhrase.get(phrase);
            if (mark != null) {
                String substring = text.substring(0, match.b().d);
                i_2.d(substring, "substring(...)");
                // A spoken mark at the very start of the text is left as a word
                if (!h_2.s0(substring)) {
                    sb.append(text, copiedUpTo, match.b().d);
                    // Ordinals follow Spacing's declaration order. ATTACH_LEFT gives the mark then
                    // a space, ATTACH_RIGHT a space then the mark, and ATTACH_BOTH and BREAK the
                    // bare mark.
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
                            throw new M1.d_2();
                        }
                        sb.append(mark.text);
                    }
                    // The match range is treated as inclusive, so copying resumes one past its
                    // end.
                    copiedUpTo = match.b().e + 1;
                    replaced = true;
                }
            }
        }
        // With nothing replaced, the text is returned untouched, skipping the space cleanup below.
        if (!replaced) {
            return text;
        }
        sb.append(text, copiedUpTo, text.length());
        String value = sb.toString();
        i_2.d(value, "toString(...)");
        // Example: "hello comma world" becomes "hello" + ", " + "world", which is "hello, world".
        // "see open bracket note" becomes "see (note".
        String replace = multipleSpacesPattern.d(value, " ");
        // Drops spaces left before closing punctuation, so "a , b" becomes "a, b".
        return h_2.D0(spaceBeforePunctuationPattern.d(replace, "$1")).toString();
    }
}
