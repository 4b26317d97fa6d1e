/*
 * Holds six properties of a text editor as an immutable value, with field-by-field equals,
 * hashCode and toString. EMPTY serves as a shared default.
 */
package app.ime;

import kotlin.jvm.internal.Intrinsics;
public final class EditorCapabilities {
    /**
     * EMPTY has no package name and no enter action, and every flag is false except isSingleLine,
     * which is true.
     */
    public static final EditorCapabilities EMPTY = new EditorCapabilities(null, false, false, false, true, null);
    public final String packageName;
    public final boolean canReadBuffer;
    public final boolean isPassword;
    public final boolean acceptsText;
    public final boolean isSingleLine;
    public final Integer enterAction;

    public EditorCapabilities(String packageName, boolean canReadBuffer, boolean isPassword, boolean acceptsText, boolean isSingleLine, Integer enterAction) {
        this.packageName = packageName;
        this.canReadBuffer = canReadBuffer;
        this.isPassword = isPassword;
        this.acceptsText = acceptsText;
        this.isSingleLine = isSingleLine;
        this.enterAction = enterAction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorCapabilities)) {
            return false;
        }
        EditorCapabilities editorCapabilities = (EditorCapabilities) other;
        // The nullable fields are compared through areEqual, so two nulls count as equal.
        return Intrinsics.areEqual(this.packageName, editorCapabilities.packageName) && this.canReadBuffer == editorCapabilities.canReadBuffer && this.isPassword == editorCapabilities.isPassword && this.acceptsText == editorCapabilities.acceptsText && this.isSingleLine == editorCapabilities.isSingleLine && Intrinsics.areEqual(this.enterAction, editorCapabilities.enterAction);
    }

    @Override
    public final int hashCode() {
        String packageName = this.packageName;
        // A null package name hashes as 0, which stays consistent with equals treating two nulls
        // as equal.
        int hash = (packageName == null ? 0 : packageName.hashCode()) * 31;
        // Each field is folded in with a multiply-by-31 step, so field order affects the hash
        // while equal objects still hash alike.
        int combined = ((((hash + Boolean.hashCode(this.canReadBuffer)) * 31 + Boolean.hashCode(this.isPassword)) * 31 + Boolean.hashCode(this.acceptsText)) * 31 + Boolean.hashCode(this.isSingleLine)) * 31;
        Integer enterAction = this.enterAction;
        // A null enterAction adds 0.
        return combined + (enterAction != null ? enterAction.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EditorCapabilities(packageName=" + this.packageName + ", canReadBuffer=" + this.canReadBuffer + ", isPassword=" + this.isPassword + ", acceptsText=" + this.acceptsText + ", isSingleLine=" + this.isSingleLine + ", enterAction=" + this.enterAction + ")";
    }
}
