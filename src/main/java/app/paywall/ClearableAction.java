/*
 * Callback that hands the current String in a MutableState to a Function1; kind 0 leaves the state
 * as it is, and every other kind then resets it to an empty string.
 */
package app.paywall;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearableAction implements Function0 {
    public final Function1 callback;
    public final MutableState state;
    public final int kind;

    public ClearableAction(Function1 callback, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Reading the field forces RedeemDialogKt's class initialization
                ProvidableCompositionLocal defaultLabelLocal = RedeemDialogKt.DefaultLabelLocal;
                callback.invoke((String) state.getValue());
                break;
            default:
                callback.invoke((String) state.getValue());
                // The reset runs only after the callback returns, so if the callback throws, the
                // text stays in the state.
                state.setValue("");
                break;
        }
        return Unit.INSTANCE;
    }
}
