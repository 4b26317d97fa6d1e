/*
 * Immutable result of handling voice commands: the resulting non-null text and a hasDelete flag.
 * Equality and hashing cover both fields; the constructor takes the text first.
 */
package app.dictation2;

import stdlib.Intrinsics;

public final class VoiceCommandResult {
    public final boolean hasDelete;
    public final String text;

    public VoiceCommandResult(String text, boolean hasDelete) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.hasDelete = hasDelete;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof VoiceCommandResult) && Intrinsics.areEqual(this.text, ((VoiceCommandResult) other).text) && this.hasDelete == ((VoiceCommandResult) other).hasDelete;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.hasDelete) + (this.text.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "VoiceCommandResult(text=" + this.text + ", hasDelete=" + this.hasDelete + ")";
    }
}
