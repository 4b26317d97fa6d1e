/*
 * Immutable value pairing a non-null insert string with a deleteBefore count; equals, hashCode and
 * toString use both fields.
 */
package app.dictation2;

import stdlib.Intrinsics;

public final class PunctuationEdit {
    public final int deleteBefore;
    public final String insert;

    /**
     * The constructor takes insert first, while the fields and toString list deleteBefore first;
     * swapped arguments are rejected at compile time because the types differ.
     */
    public PunctuationEdit(String insert, int deleteBefore) {
        Intrinsics.checkNotNullParameter(insert, "insert");
        this.deleteBefore = deleteBefore;
        this.insert = insert;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PunctuationEdit)) {
            return false;
        }
        PunctuationEdit punctuationEdit = (PunctuationEdit) other;
        if (this.deleteBefore != punctuationEdit.deleteBefore) {
            return false;
        }
        return Intrinsics.areEqual(this.insert, punctuationEdit.insert);
    }

    @Override
    public int hashCode() {
        return this.insert.hashCode() + Integer.hashCode(this.deleteBefore) * 31;
    }

    @Override
    public String toString() {
        return "PunctuationEdit(deleteBefore=" + this.deleteBefore + ", insert=" + this.insert + ")";
    }
}
