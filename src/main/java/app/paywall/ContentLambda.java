/*
 * Restart callback that captures every argument of RedeemDialogKt.redeemDialog; when the runtime
 * invokes it with a Composer, it calls redeemDialog again with the same values and returns Unit.
 */
package app.paywall;

import app.features.Feature;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2 {
    public final Function0 onPurchase;
    public final Feature feature;
    public final Function1 onRedeemKey;
    public final String error;
    public final boolean busy;
    public final Function0 onClose;
    public final boolean trialAvailable;
    public final Integer trialDays;
    public final Function0 onStartTrial;
    /**
     * The changed mask of the original call; invoke ORs in bit 1 before passing it through
     * updateChangedFlags, so a captured 0 becomes 1 and 6 becomes 7.
     */
    public final int changedFlags;

    public ContentLambda(Feature feature, Function0 onPurchase, Function1 onRedeemKey, String error, boolean busy, Function0 onClose, boolean trialAvailable, Integer trialDays, Function0 onStartTrial, int changedFlags) {
        this.feature = feature;
        this.onPurchase = onPurchase;
        this.onRedeemKey = onRedeemKey;
        this.error = error;
        this.busy = busy;
        this.onClose = onClose;
        this.trialAvailable = trialAvailable;
        this.trialDays = trialDays;
        this.onStartTrial = onStartTrial;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        RedeemDialogKt.redeemDialog(feature, onPurchase, onRedeemKey, error, busy, onClose, trialAvailable, trialDays, onStartTrial, composer, compose.Runtime.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
