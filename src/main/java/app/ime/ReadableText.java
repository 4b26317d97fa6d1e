/*
 * Immutable value that pairs some text with the TextSource it came from and a partial flag, with
 * equals, hashCode and toString covering all three.
 */
package app.ime;

import kotlin.jvm.internal.Intrinsics;

public final class ReadableText {
    public final String text;
    public final TextSource source;
    public final boolean partial;

    public ReadableText(String text, TextSource source, boolean partial) {
        this.text = text;
        this.source = source;
        this.partial = partial;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadableText)) {
            return false;
        }
        ReadableText readableText = (ReadableText) other;
        // source is an enum, so an identity comparison is enough.
        return Intrinsics.areEqual(this.text, readableText.text) && this.source == readableText.source && this.partial == readableText.partial;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls text.hashCode() and source.hashCode() directly, so both must
        // be non-null.
        return (((this.text.hashCode() * 31) + this.source.hashCode()) * 31) + Boolean.hashCode(this.partial);
    }

    @Override
    public final String toString() {
        return "ReadableText(text=" + this.text + ", source=" + this.source + ", partial=" + this.partial + ")";
    }
}
