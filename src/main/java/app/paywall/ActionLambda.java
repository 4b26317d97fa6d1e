package app.paywall;

import I.c0_2;

import app.transcribe.ShareAction;
import app.features.Feature;

/**
 * Each constructor fixes kind, and f reads its arguments differently for each kind.
 */
public final class ActionLambda implements Z1.d_2 {
    public final boolean enabled;
    public final Object value;
    public final int kind;

    /**
     * The int argument is ignored.
     */
    public ActionLambda(String label, boolean enabled, int _ordinal) {
        this.kind = 0;
        this.value = label;
        this.enabled = enabled;
    }

    public ActionLambda(boolean isDark, Q.a_2 content, int _ordinal) {
        this.kind = 1;
        this.enabled = isDark;
        this.value = content;
    }

    public ActionLambda(boolean isDarkMode, c0_2 isDarkMode2) {
        this.kind = 2;
        this.enabled = isDarkMode;
        this.value = isDarkMode2;
    }

    @Override
    public final Object f(Object composer, Object _unused) {
        I.p_2 composer2;
        switch (kind) {
            case 0:
                composer2 = (I.p_2)composer;
                ((Integer)_unused).intValue();
                RedeemDialogKt.checkmarkRow(
                    (String)value,
                    enabled,
                    composer2,
                    I.d_2.R(1)
            );
                return M1.n_2.a;
            case 1:
                composer2 = (I.p_2)composer;
                ((Integer)_unused).intValue();
                Q.a_2 content = (Q.a_2)value;
                AppTheme.Content(enabled, content, composer2, I.d_2.R(49));
                return M1.n_2.a;
            default:
                Feature feature = (Feature)composer;
                Z1.a_2 action = (Z1.a_2)_unused;
                // Both arguments must be non-null before either branch runs.
                a2.i_2.e(feature, "feature");
                a2.i_2.e(action, "action");
                // When enabled, action is returned as it is; otherwise feature and the state are
                // wrapped in a new ShareAction with 5.
                if (!enabled) {
                    return new ShareAction(feature, 5, ((c0_2)value));
                } else {
                    return action;
                }
        }
    }
}
