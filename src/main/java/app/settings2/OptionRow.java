package app.settings2;

import app.http.HttpSupport;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the suggestion menu's arguments so the menu can be drawn again with the same text and
 * callbacks.
 */
public final class OptionRow implements Z1.d_2 {
    public final String text;
    public final Function1 onChange;
    public final Z1.a_2 onClick;
    public final int changedFlags;

    public OptionRow(String text, Function1 onChange, Z1.a_2 onClick, int changedFlags) {
        this.text = text;
        this.onChange = onChange;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object composerArg, Object changed) {
        I.p_2 composer = (I.p_2) composerArg;
        ((Integer) changed).intValue();
        // Bit 1 is always set on the stored flags before they are passed on, so 6 becomes 7.
        int flags = I.d_2.R(this.changedFlags | 1);
        HttpSupport.SuggestionMenu(this.text, this.onChange, this.onClick, composer, flags);
        return M1.n_2.a;
    }
}
