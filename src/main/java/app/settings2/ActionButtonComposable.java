package app.settings2;

import app.http.AiSettingsComposablesKt;

public final class ActionButtonComposable implements Z1.d_2 {
    public final boolean $enabled;
    public final Z1.a_2 $onClick;
    public final String $text;
    public final U.o_2 $style;

    /**
     * The changed argument is not stored; f always passes I.d_2.R(1), whatever value was given
     * here.
     */
    public ActionButtonComposable(int changed, U.o_2 style, Z1.a_2 onClick, String text, boolean enabled) {
        this.$text = text;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$style = style;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        AiSettingsComposablesKt.showCheckableRow(this.$text, this.$enabled, this.$onClick, this.$style, (I.p_2) obj, I.d_2.R(1));
        return M1.n_2.a;
    }
}
