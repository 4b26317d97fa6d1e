/*
 * Holds four shared color ints, parsed once from hex strings when the class loads;
 * KeyboardColors.LIGHT reuses the amber and red ones.
 */
package app.ime;

import android.graphics.Color;

public abstract class AccentColors {
    public static final int accentPurple;
    public static final int accentCyan;
    public static final int warningAmber;
    public static final int errorRed;

    static {
        accentPurple = Color.parseColor("#9B5CF6");
        accentCyan = Color.parseColor("#22D3EE");
        warningAmber = Color.parseColor("#B26A00");
        errorRed = Color.parseColor("#D0342C");
    }
}
