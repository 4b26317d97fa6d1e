package app.settings2;

import app.http.HttpSupport;

/**
 * Keeps the title, subtitle, selection and click handler so the option row can be drawn again with
 * identical arguments.
 */
public final class ToggleRow implements Z1.d_2 {
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final Z1.a_2 onClick;
    public final int changedFlags;

    public ToggleRow(String title, String subtitle, boolean selected, Z1.a_2 onClick, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object composerArg, Object changed) {
        I.p_2 composer = (I.p_2) composerArg;
        ((Integer) changed).intValue();
        // Bit 1 is always set on the stored flags, so 4 becomes 5.
        int flags = I.d_2.R(this.changedFlags | 1);
        boolean selected = this.selected;
        Z1.a_2 onClick = this.onClick;
        HttpSupport.OptionRow(this.title, this.subtitle, selected, onClick, composer, flags);
        return M1.n_2.a;
    }
}
