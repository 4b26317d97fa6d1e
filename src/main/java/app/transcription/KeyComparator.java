package app.transcription;

import app.model.LanguageOption;
import app.voice.ComparisonUtils;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Kind 0 orders LanguageOption values by name; any other kind orders Strings by length.
        // Passing the wrong element type throws ClassCastException.
        switch (kind) {
            case 0:
                return ComparisonUtils.compareValues((String) ((LanguageOption) first).name, (String) ((LanguageOption) second).name);
            case 1:
                // The arguments are swapped so longer strings sort first: "haw" comes before "de".
                return ComparisonUtils.compareValues(((String) second).length(), ((String) first).length());
            default:
                return ComparisonUtils.compareValues(((String) second).length(), ((String) first).length());
        }
    }
}
