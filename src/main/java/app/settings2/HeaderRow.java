package app.settings2;

import app.ui.legal.LegalContent;

/**
 * Keeps the four text pieces so the paragraph with its link can be drawn again with the same
 * arguments.
 */
public final class HeaderRow implements Z1.d_2 {
    public final String text;
    public final String linkText;
    public final String linkTarget;
    public final String trailingText;

    public HeaderRow(String text, String linkText, String linkTarget, String trailingText, int changedFlags) {
        this.text = text;
        this.linkText = linkText;
        this.linkTarget = linkTarget;
        this.trailingText = trailingText;
    }

    @Override
    public final Object f(Object composerArg, Object changed) {
        I.p_2 composer = (I.p_2) composerArg;
        ((Integer) changed).intValue();
        // A fixed 3511 is passed through on every call, whatever changed value arrives.
        int flags = I.d_2.R(3511);
        LegalContent.paragraphWithLink(this.text, this.linkText, this.linkTarget, this.trailingText, composer, flags);
        return M1.n_2.a;
    }
}
