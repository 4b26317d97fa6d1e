/*
 * Function1 that writes its String argument into a MutableState and returns Unit. Every kind does
 * the same write, and kind 0 also reads RedeemDialogKt.DefaultLabelLocal first.
 */
package app.paywall;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;

public final class StringSetter implements Function1 {
    public final MutableState state;
    public final int kind;

    /**
     * kind is not range-checked; any value other than 0 to 3 reaches the default branch, which
     * behaves like kinds 1 to 3.
     */
    public StringSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object text) {
        switch (kind) {
            case 0:
                String newValue = (String)text;
                // A non-String argument fails at the cast above and a null one is checked here,
                // both before the write, so a rejected value leaves the state unchanged.
                stdlib.Intrinsics.checkNotNullParameter(newValue, "it");
                // Reading the field forces RedeemDialogKt's class initialization
                ProvidableCompositionLocal defaultLabelLocal = RedeemDialogKt.DefaultLabelLocal;
                state.setValue(newValue);
                break;
            case 1:
                String word = (String)text;
                stdlib.Intrinsics.checkNotNullParameter(word, "it");
                state.setValue(word);
                break;
            case 2:
                String query = (String)text;
                stdlib.Intrinsics.checkNotNullParameter(query, "it");
                state.setValue(query);
                break;
            case 3:
                String address = (String)text;
                stdlib.Intrinsics.checkNotNullParameter(address, "it");
                state.setValue(address);
                break;
            default:
                String model = (String)text;
                stdlib.Intrinsics.checkNotNullParameter(model, "it");
                state.setValue(model);
                break;
        }
        return Unit.INSTANCE;
    }
}
