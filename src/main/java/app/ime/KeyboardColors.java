/*
 * Immutable palette of seven packed ARGB color ints that themes the keyboard, with two presets
 * built once when the class loads. Instances compare and hash on all seven values, so two
 * separately built palettes with the same colors are equal.
 */
package app.ime;

import android.graphics.Color;

public final class KeyboardColors {
    public static final KeyboardColors DARK;
    public static final KeyboardColors LIGHT;
    public final int surface;
    public final int text;
    public final int textMuted;
    public final int keyOutline;
    public final int keyPressed;
    public final int warning;
    public final int error;

    static {
        // The light preset takes its warning and error ints from AccentColors, while the dark
        // preset parses all seven from its own hex strings.
        final KeyboardColors dark = new KeyboardColors(Color.parseColor("#12141A"), Color.parseColor("#E7E9EE"), Color.parseColor("#8A90A0"), Color.parseColor("#2E3440"), Color.parseColor("#232833"), Color.parseColor("#F5A524"), Color.parseColor("#F26D6D"));
        DARK = dark;
        LIGHT = new KeyboardColors(Color.parseColor("#EEF0F5"), Color.parseColor("#11151C"), Color.parseColor("#5A6170"), Color.parseColor("#C9CEDA"), Color.parseColor("#DDE1EA"), AccentColors.warningAmber, AccentColors.errorRed);
    }

    public KeyboardColors(int surface, int text, int textMuted, int keyOutline, int keyPressed, int warning, int error) {
        this.surface = surface;
        this.text = text;
        this.textMuted = textMuted;
        this.keyOutline = keyOutline;
        this.keyPressed = keyPressed;
        this.warning = warning;
        this.error = error;
    }

    /**
     * Fields are checked in declaration order, and the first difference returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyboardColors)) {
            return false;
        }
        KeyboardColors keyboardColors = (KeyboardColors) other;
        if (this.surface != keyboardColors.surface) {
            return false;
        }
        if (this.text != keyboardColors.text) {
            return false;
        }
        if (this.textMuted != keyboardColors.textMuted) {
            return false;
        }
        if (this.keyOutline != keyboardColors.keyOutline) {
            return false;
        }
        if (this.keyPressed != keyboardColors.keyPressed) {
            return false;
        }
        if (this.warning != keyboardColors.warning) {
            return false;
        }
        return this.error == keyboardColors.error;
    }

    public int hashCode() {
        // A 31-multiplier chain over the fields in order, where Integer.hashCode(x) is x itself
        // and overflow wraps; with every field set to 1 the result is 917087137.
        int hash = Integer.hashCode(this.surface) * 31;
        hash = (hash + Integer.hashCode(this.text)) * 31;
        hash = (hash + Integer.hashCode(this.textMuted)) * 31;
        hash = (hash + Integer.hashCode(this.keyOutline)) * 31;
        hash = (hash + Integer.hashCode(this.keyPressed)) * 31;
        hash = (hash + Integer.hashCode(this.warning)) * 31;
        return Integer.hashCode(this.error) + hash;
    }

    public String toString() {
        return "KeyboardColors(surface=" + this.surface + ", text=" + this.text + ", textMuted=" + this.textMuted + ", keyOutline=" + this.keyOutline + ", keyPressed=" + this.keyPressed + ", warning=" + this.warning + ", error=" + this.error + ")";
    }
}
