package app.settings2;

import app.http.ScrollList;
import app.http.SetupScreensKt;
import app.ui.legal.LegalContent;

public final class TextContent implements Z1.d_2 {
    public final int kind;
    public final String text;

    /**
     * flags is neither stored nor used.
     */
    public TextContent(int flags, int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        int i = this.kind;
        I.p_2 composer = (I.p_2) p0;
        ((Number) p1).intValue();
        // Kinds 0–3 each pick a style, and any other value, negatives included, falls to
        // bulletItem. Every branch passes I.d_2.R(7) and ignores p1.
        switch (i) {
            case 0:
                ScrollList.caption(this.text, composer, I.d_2.R(7));
                return M1.n_2.a;
            case 1:
                SetupScreensKt.example(this.text, composer, I.d_2.R(7));
                return M1.n_2.a;
            case 2:
                SetupScreensKt.bulletPoint(this.text, composer, I.d_2.R(7));
                return M1.n_2.a;
            case 3:
                LegalContent.sectionHeading(this.text, composer, I.d_2.R(7));
                return M1.n_2.a;
            default:
                LegalContent.bulletItem(this.text, composer, I.d_2.R(7));
                return M1.n_2.a;
        }
    }
}
