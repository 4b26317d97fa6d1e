package app.transcription;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Kind 0 orders language pairs by name; any other kind orders Strings by length.
        // Passing the wrong element type throws ClassCastException.
        switch (kind) {
            case 0:
                return ComparisonsKt.compareValues((String) ((Pair) first).getSecond(), (String) ((Pair) second).getSecond());
            case 1:
                // The arguments are swapped so longer strings sort first: "haw" comes before "de".
                return ComparisonsKt.compareValues(((String) second).length(), ((String) first).length());
            default:
                return ComparisonsKt.compareValues(((String) second).length(), ((String) first).length());
        }
    }
}
