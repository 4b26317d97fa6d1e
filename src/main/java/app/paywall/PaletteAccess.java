/*
 * Every getter reads the AppPalette currently provided under AppTheme.localColors through
 * composer.consume and returns a single field. The many names collapse onto ten fields; card, for
 * instance, is reached through getCard, cardColor, surfaceColor and getSurface. A change to a
 * field in AppPalette therefore changes every alias at once. No getter returns error or isDark.
 * The two constants are fixed values and do not follow the provided palette.
 */
package app.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Reads the colours of the palette AppTheme.Content provides. The same colour has several names
 * across the screens (getText, titleColor and getHeading are all the primary text, for example).
 */
public final class PaletteAccess {
    /** The accent of the dark palette, also used as a fixed "selected" colour in both themes. */
    public static final long DarkAccent = ColorKt.Color(0xFF8B5CF6L);
    /** Links and small highlights in the dark palette. */
    public static final long DarkAccentQuiet = ColorKt.Color(0xFF22D3EEL);

    /**
     * The private constructor keeps the class to its static members.
     */
    private PaletteAccess() {
    }

    /**
     * Must run during composition, since it reads a CompositionLocal through the composer. The
     * cast requires AppTheme.localColors to hold an AppPalette.
     */
    private static AppPalette palette(Composer composer) {
        return (AppPalette) composer.consume(AppTheme.localColors);
    }

    public static final long getBackground(Composer composer) {
        return palette(composer).background;
    }

    public static final long getCard(Composer composer) {
        return palette(composer).card;
    }

    public static final long cardColor(Composer composer) {
        return palette(composer).card;
    }

    /**
     * Surfaces use the plain card colour, not background.
     */
    public static final long surfaceColor(Composer composer) {
        return palette(composer).card;
    }

    public static final long getSurface(Composer composer) {
        return palette(composer).card;
    }

    public static final long getCardElevated(Composer composer) {
        return palette(composer).cardElevated;
    }

    /**
     * Selected cards, highlights and input fields all use cardElevated, so colour alone does not
     * tell them apart.
     */
    public static final long getSelectedCard(Composer composer) {
        return palette(composer).cardElevated;
    }

    public static final long highlightColor(Composer composer) {
        return palette(composer).cardElevated;
    }

    public static final long fieldColor(Composer composer) {
        return palette(composer).cardElevated;
    }

    public static final long getBorder(Composer composer) {
        return palette(composer).border;
    }

    public static final long getTextPrimary(Composer composer) {
        return palette(composer).textPrimary;
    }

    public static final long getText(Composer composer) {
        return palette(composer).textPrimary;
    }

    public static final long getHeading(Composer composer) {
        return palette(composer).textPrimary;
    }

    public static final long titleColor(Composer composer) {
        return palette(composer).textPrimary;
    }

    public static final long textColor(Composer composer) {
        return palette(composer).textPrimary;
    }

    public static final long getTextSecondary(Composer composer) {
        return palette(composer).textSecondary;
    }

    public static final long getSecondaryText(Composer composer) {
        return palette(composer).textSecondary;
    }

    public static final long getBody(Composer composer) {
        return palette(composer).textSecondary;
    }

    public static final long bodyColor(Composer composer) {
        return palette(composer).textSecondary;
    }

    public static final long getTextTertiary(Composer composer) {
        return palette(composer).textTertiary;
    }

    /**
     * Muted text is the tertiary text colour.
     */
    public static final long getMutedText(Composer composer) {
        return palette(composer).textTertiary;
    }

    public static final long mutedColor(Composer composer) {
        return palette(composer).textTertiary;
    }

    public static final long getTrack(Composer composer) {
        return palette(composer).track;
    }

    /**
     * Inactive elements share the track colour.
     */
    public static final long getInactive(Composer composer) {
        return palette(composer).track;
    }

    public static final long getAccent(Composer composer) {
        return palette(composer).accent;
    }

    /**
     * getPrimary is the theme's accent, not the primary text colour.
     */
    public static final long getPrimary(Composer composer) {
        return palette(composer).accent;
    }

    public static final long accentColor(Composer composer) {
        return palette(composer).accent;
    }

    public static final long getAccentQuiet(Composer composer) {
        return palette(composer).accentQuiet;
    }
}
