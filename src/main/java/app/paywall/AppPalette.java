/*
 * Holds one theme's colours as immutable fields, set once in the constructor. The constructor
 * takes twelve arguments in the declared field order, and a swap between two of the eleven longs
 * still compiles. isDark travels with the colours; nothing here derives it from them.
 */
package app.paywall;

/**
 * The app's colours for one theme (ARGB colour values as Compose passes them). AppTheme holds a
 * dark and a light one; ThemePalette, ColorPalette and PeekoPalette are other names for it.
 */
public final class AppPalette {
    public final long background;
    public final long card;
    public final long cardElevated;
    public final long border;
    public final long textPrimary;
    public final long textSecondary;
    public final long textTertiary;
    public final long track;
    public final long error;
    public final long accent;
    /** Links and small highlighted texts. */
    public final long accentQuiet;
    /**
     * Read by callers to tell the two palettes apart; the colour fields do not record it.
     */
    public final boolean isDark;

    public AppPalette(long background, long card, long cardElevated, long border, long textPrimary, long textSecondary,
            long textTertiary, long track, long error, long accent, long accentQuiet, boolean isDark) {
        this.background = background;
        this.card = card;
        this.cardElevated = cardElevated;
        this.border = border;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        this.track = track;
        this.error = error;
        this.accent = accent;
        this.accentQuiet = accentQuiet;
        this.isDark = isDark;
    }
}
