package app.settings2;

import app.ui.legal.LegalContent;

/**
 * Keeps the start screen's click handler and enabled state. changedFlags and defaultFlags stay
 * separate and are passed in that order.
 */
public final class ButtonRow implements Z1.d_2 {
    public final Z1.a_2 onClick;
    public final int changedFlags;
    public final boolean enabled;
    public final int defaultFlags;

    public ButtonRow(Z1.a_2 onClick, boolean enabled, int changedFlags, int defaultFlags) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object f(Object composerArg, Object changed) {
        I.p_2 composer = (I.p_2) composerArg;
        ((Integer) changed).intValue();
        // Bit 1 is always set on the stored flags, so 4 becomes 5.
        int flags = I.d_2.R(this.changedFlags | 1);
        boolean enabled = this.enabled;
        int defaultFlags = this.defaultFlags;
        LegalContent.getStartedScreen(this.onClick, enabled, composer, flags, defaultFlags);
        return M1.n_2.a;
    }
}
