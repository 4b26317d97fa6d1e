/*
 * Function2 used as a recomposition or selection callback. Kinds 0 and 1 treat the first argument
 * as the Composer and re-run RedeemDialogKt.checkmarkRow or AppTheme.Content with the captured
 * values, ignoring the second argument. Kind 2 takes a Feature and a Function0 and returns either
 * that function or a ShareAction.
 */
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
     * The changed argument is dropped; invoke passes updateChangedFlags(1) instead.
     */
    public ActionLambda(String label, boolean enabled, int changed) {
        this.kind = 0;
        this.value = label;
        this.enabled = enabled;
    }

    /**
     * AppTheme.Content registers this form as its restart callback; changed is dropped and invoke
     * passes updateChangedFlags(49).
     */
    public ActionLambda(boolean isDark, ComposableLambda content, int changed) {
        this.kind = 1;
        this.enabled = isDark;
        this.value = content;
    }

    public ActionLambda(boolean unlocked, MutableState lockedFeature) {
        this.kind = 2;
        this.enabled = unlocked;
        this.value = lockedFeature;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        switch (kind) {
            case 0:
                composer = (Composer)p1;
                RedeemDialogKt.checkmarkRow(
                    (String)value,
                    enabled,
                    composer,
                    compose.Runtime.updateChangedFlags(1)
            );
                return Unit.INSTANCE;
            case 1:
                composer = (Composer)p1;
                ComposableLambda content = (ComposableLambda)value;
                AppTheme.Content(enabled, content, composer, compose.Runtime.updateChangedFlags(49));
                return Unit.INSTANCE;
            // Only kind 2 reaches here, because the three constructors set kind to 0, 1 or 2.
            default:
                Feature feature = (Feature)p1;
                Function0 action = (Function0)p2;
                stdlib.Intrinsics.checkNotNullParameter(feature, "feature");
                stdlib.Intrinsics.checkNotNullParameter(action, "action");
                // When unlocked is false, the action is swapped for a ShareAction built from the
                // feature, the fixed 5 and the stored state.
                if (!enabled) {
                    return new ShareAction(feature, 5, ((MutableState)value));
                } else {
                    return action;
                }
        }
    }
}
