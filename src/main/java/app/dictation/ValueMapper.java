/*
 * One Function1 class serving several mapping lambdas, chosen by kind in the constructor. invoke
 * casts value to what its kind expects. Any kind not named in a case, including 2 and 3, falls to
 * the default, which needs a MatchResult with at least groups 1 and 2.
 */
package app.dictation;

import app.transcription.Segment;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * Kind picks the mapping: 0 ignores its value (the router's default partial-text callback), 1 gives
 * a segment's text, 4 and 6 quote a phrase for a regex alternation, 5 gives a match's text, and 7
 * and 8 upper-case the letter in group 2 after the prefix in group 1.
 */
public final class ValueMapper implements Function1 {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return ((Segment) value).text;
            case 4:
            case 6:
                return Regex.Companion.escape((String) value);
            case 5:
                return ((MatchResult) value).getValue();
            default:
                List groups = ((MatchResult) value).getGroupValues();
                // Groups 1 "Hi. " and 2 "t" give "Hi. T"; Locale.ROOT keeps the upper-casing the
                // same whatever the device's language.
                return groups.get(1) + ((String) groups.get(2)).toUpperCase(Locale.ROOT);
        }
    }
}
