package app.settings2;

import app.http.AiSettingsComposablesKt;
import app.http.SetupScreensKt;

/**
 * Holds the content of one row. Title and subtitle are passed unchanged to whichever row the
 * variant selects.
 */
public final class SegmentActions implements Z1.d_2 {
    public final int variant;
    public final String title;
    public final String subtitle;

    public SegmentActions(int arity, int variant, String title, String subtitle) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object f(Object composerArg, Object changed) {
        int variant = this.variant;
        I.p_2 composer = (I.p_2) composerArg;
        ((Integer) changed).intValue();
        // Variant 0 draws a mark row and 1 a spoken-word row. Any other value, negatives included,
        // falls through to the title-with-subtitle row.
        switch (variant) {
            case 0: {
                int flags = I.d_2.R(55);
                SetupScreensKt.markRow(this.title, this.subtitle, composer, flags);
                return M1.n_2.a;
            }
            case 1: {
                int flags = I.d_2.R(55);
                SetupScreensKt.spokenWordRow(this.title, this.subtitle, composer, flags);
                return M1.n_2.a;
            }
            default: {
                int flags = I.d_2.R(7);
                AiSettingsComposablesKt.showTitleWithSubtitle(this.title, this.subtitle, composer, flags);
                return M1.n_2.a;
            }
        }
    }
}
