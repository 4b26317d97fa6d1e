package app.paywall;

import app.features.Feature;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Holds every redeemDialog argument so the call can be made again with the same values.
 */
public final class ContentLambda implements Function2 {
    public final Function0 action;
    public final Feature feature;
    public final Function1 onValueChange;
    public final String label;
    public final boolean enabled;
    public final Function0 onCheckedAction;
    public final boolean checked;
    public final Integer limit;
    public final Function0 trailingAction;
    public final int changedFlags;

    public ContentLambda(Feature feature, Function0 action, Function1 onValueChange, String label, boolean enabled, Function0 onCheckedAction, boolean checked, Integer limit, Function0 trailingAction, int changedFlags) {
        this.feature = feature;
        this.action = action;
        this.onValueChange = onValueChange;
        this.label = label;
        this.enabled = enabled;
        this.onCheckedAction = onCheckedAction;
        this.checked = checked;
        this.limit = limit;
        this.trailingAction = trailingAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object _unused) {
        Composer composer2 = (Composer) composer;
        ((Integer) _unused).intValue();
        // changedFlags always has its low bit set before it goes to R.
        RedeemDialogKt.redeemDialog(feature, action, onValueChange, label, enabled, onCheckedAction, checked, limit, trailingAction, composer2, I.d_2.R(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
