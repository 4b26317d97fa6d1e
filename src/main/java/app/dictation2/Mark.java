/*
 * Holds one spoken punctuation command for PunctuationCommands: the phrases that trigger it, the
 * text inserted in their place, and a Spacing that decides how the surrounding spaces are rebuilt.
 * Equality and hashing cover all three fields.
 */
package app.dictation2;

import java.util.List;
import stdlib.Intrinsics;

public final class Mark {
    public final List phrases;
    public final String text;
    public final Spacing spacing;

    public Mark(List phrases, String text, Spacing spacing) {
        this.phrases = phrases;
        this.text = text;
        this.spacing = spacing;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Mark)) {
            return false;
        }
        Mark mark = (Mark) other;
        if (!Intrinsics.areEqual(this.phrases, mark.phrases)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, mark.text)) {
            return false;
        }
        // Spacing is an enum, so identity comparison is enough.
        return this.spacing == mark.spacing;
    }

    @Override
    public int hashCode() {
        return this.spacing.hashCode() + (this.phrases.hashCode() * 31 + this.text.hashCode()) * 31;
    }

    @Override
    public String toString() {
        return "Mark(phrases=" + this.phrases + ", text=" + this.text + ", spacing=" + this.spacing + ")";
    }
}
