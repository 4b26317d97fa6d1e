/*
 * Stores a kind code, a callback and a value so that a composable lambda can later render one of
 * four contents. In invoke, the stored fields are cast to the types the chosen target needs. The
 * three-argument constructor fixes kind 2, the redeem dialog's action buttons, while the
 * four-argument constructor accepts any kind. The incoming changed flags are ignored and replaced
 * per branch.
 */
package app.transcribe;

import kotlin.jvm.functions.Function1;

import app.http.SetupInputs;
import app.paywall.RedeemDialogKt;
import app.settings2.SetupState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Function;

public final class DispatchAction implements Function2 {
    public final int kind;
    public final Function callback;
    public final Object value;

    /**
     * For kind 2, value is a second Function0, passed to ActionButtons as its second callback
     * after callback itself.
     */
    public DispatchAction(Function0 callback, Function0 value, int changed) {
        this.kind = 2;
        this.callback = callback;
        this.value = value;
    }

    /**
     * Kinds 0 and 1 need a Function0 callback; any kind above 2 takes a SetupState value and a
     * Function1 callback.
     */
    public DispatchAction(Object value, Function callback, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                int key = compose.Runtime.updateChangedFlags(1);
                // Casts happen only here, at composition time: a value of the wrong type for its
                // kind throws ClassCastException now, not when the object is built.
                TranscribeScreenKt.ErrorContent((FailedResult) this.value, (Function0) this.callback, composer, key);
                return Unit.INSTANCE;
            case 1:
                int key2 = compose.Runtime.updateChangedFlags(1);
                TranscribeScreenKt.ProgressContent((WorkingResult) this.value, (Function0) this.callback, composer, key2);
                return Unit.INSTANCE;
            case 2:
                // This branch computes flags from updateChangedFlags(49) and the default branch
                // from 9, while kinds 0 and 1 use 1; keep each constant paired with its target
                // call.
                int key3 = compose.Runtime.updateChangedFlags(49);
                RedeemDialogKt.ActionButtons((Function0) this.callback, (Function0) this.value, composer, key3);
                return Unit.INSTANCE;
            default:
                int key4 = compose.Runtime.updateChangedFlags(9);
                // Every kind other than 0, 1 and 2 lands here, treating value as SetupState and
                // callback as Function1.
                SetupInputs.TryItField((SetupState) this.value, (Function1) this.callback, composer, key4);
                return Unit.INSTANCE;
        }
    }
}
