package app.paywall;

import app.transcribe.ShareAction;
import app.features.Feature;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Each constructor fixes kind, and invoke reads its arguments differently for each kind.
 */
public final class ActionLambda implements Function2 {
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

    public ActionLambda(boolean isDark, ComposableLambda content, int _ordinal) {
        this.kind = 1;
        this.enabled = isDark;
        this.value = content;
    }

    public ActionLambda(boolean isDarkMode, MutableState isDarkMode2) {
        this.kind = 2;
        this.enabled = isDarkMode;
        this.value = isDarkMode2;
    }

    @Override
    public final Object invoke(Object composer, Object _unused) {
        Composer composer2;
        switch (kind) {
            case 0:
                composer2 = (Composer)composer;
                ((Integer)_unused).intValue();
                RedeemDialogKt.checkmarkRow(
                    (String)value,
                    enabled,
                    composer2,
                    I.d_2.R(1)
            );
                return Unit.INSTANCE;
            case 1:
                composer2 = (Composer)composer;
                ((Integer)_unused).intValue();
                ComposableLambda content = (ComposableLambda)value;
                AppTheme.Content(enabled, content, composer2, I.d_2.R(49));
                return Unit.INSTANCE;
            default:
                Feature feature = (Feature)composer;
                Function0 action = (Function0)_unused;
                // Both arguments must be non-null before either branch runs.
                a2.i_2.e(feature, "feature");
                a2.i_2.e(action, "action");
                // When enabled, action is returned as it is; otherwise feature and the state are
                // wrapped in a new ShareAction with 5.
                if (!enabled) {
                    return new ShareAction(feature, 5, ((MutableState)value));
                } else {
                    return action;
                }
        }
    }
}
