package app.paywall;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;

/**
 * Every kind stores the incoming non-null string in state, and only kind 0 also reads
 * DefaultLabelLocal.
 */
public final class StringSetter implements Function1 {
    public final MutableState state;
    public final int kind;

    public StringSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object _unused) {
        switch (kind) {
            case 0:
                String newValue = (String)_unused;
                // The argument must be a non-null String, or this call throws before state
                // changes.
                a2.i_2.e(newValue, "it");
                // Reading the field forces RedeemDialogKt's class initialization
                ProvidableCompositionLocal defaultLabelLocal = RedeemDialogKt.DefaultLabelLocal;
                state.setValue(newValue);
                break;
            case 1:
                String licenseKey = (String)_unused;
                a2.i_2.e(licenseKey, "it");
                state.setValue(licenseKey);
                break;
            case 2:
                String value = (String)_unused;
                a2.i_2.e(value, "it");
                state.setValue(value);
                break;
            case 3:
                String text = (String)_unused;
                a2.i_2.e(text, "it");
                state.setValue(text);
                break;
            default:
                String email = (String)_unused;
                a2.i_2.e(email, "it");
                state.setValue(email);
                break;
        }
        return Unit.INSTANCE;
    }
}
