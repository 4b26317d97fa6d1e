package app.paywall;

import app.features.Feature;

import kotlin.jvm.functions.Function1;

/**
 * Holds every redeemDialog argument so the call can be made again with the same values.
 */
public final class ContentLambda implements Z1.d_2 {
    public final Z1.a_2 action;
    public final Feature feature;
    public final Function1 onValueChange;
    public final String label;
    public final boolean enabled;
    public final Z1.a_2 onCheckedAction;
    public final boolean checked;
    public final Integer limit;
    public final Z1.a_2 trailingAction;
    public final int changedFlags;

    public ContentLambda(Feature feature, Z1.a_2 action, Function1 onValueChange, String label, boolean enabled, Z1.a_2 onCheckedAction, boolean checked, Integer limit, Z1.a_2 trailingAction, int changedFlags) {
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
    public final Object f(Object composer, Object _unused) {
        I.p_2 composer2 = (I.p_2) composer;
        ((Integer) _unused).intValue();
        // changedFlags always has its low bit set before it goes to R.
        RedeemDialogKt.redeemDialog(feature, action, onValueChange, label, enabled, onCheckedAction, checked, limit, trailingAction, composer2, I.d_2.R(changedFlags | 1));
        return M1.n_2.a;
    }
}
