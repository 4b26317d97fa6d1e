/*
 * No-argument callback that writes a Boolean into a shared MutableState and returns Unit; kind
 * chooses whether it sets false, sets true or flips the current value.
 */
package app.paywall;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanToggleAction implements Function0 {
    public final MutableState state;
    public final int kind;

    /**
     * kind is not range-checked; any value other than 0 to 27 lands in the default branch and
     * flips the state.
     */
    public BooleanToggleAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        ProvidableCompositionLocal defaultLabelLocal;
        // Mapping by kind: false for 0, 4 to 6, 13 to 15 and 18 to 22; true for 1, 2, 7 to 12 and
        // 25 to 27; flip for 3, 16, 17, 23, 24 and default. Kinds 0 to 2 also read
        // RedeemDialogKt.DefaultLabelLocal before writing.
        switch (kind) {
            case 0:
                // Reading the field forces RedeemDialogKt's class initialization
                defaultLabelLocal = RedeemDialogKt.DefaultLabelLocal;
                state.setValue(false);
                break;
            case 1:
                defaultLabelLocal = RedeemDialogKt.DefaultLabelLocal;
                state.setValue(true);
                break;
            case 2:
                defaultLabelLocal = RedeemDialogKt.DefaultLabelLocal;
                state.setValue(true);
                break;
            case 3:
                // Flipping casts the current value to Boolean and unboxes it, so a state holding
                // null throws NullPointerException and one holding another type throws
                // ClassCastException, both before any write. Starting from false, one call gives
                // true and a second gives false again.
                state.setValue(!(Boolean)state.getValue());
                break;
            case 4:
                state.setValue(false);
                break;
            case 5:
                state.setValue(false);
                break;
            case 6:
                state.setValue(false);
                break;
            case 7:
                state.setValue(true);
                break;
            case 8:
                state.setValue(true);
                break;
            case 9:
                state.setValue(true);
                break;
            case 10:
                state.setValue(true);
                break;
            case 11:
                state.setValue(true);
                break;
            case 12:
                state.setValue(true);
                break;
            case 13:
                state.setValue(false);
                break;
            case 14:
                state.setValue(false);
                break;
            case 15:
                state.setValue(false);
                break;
            case 16:
                state.setValue(!(Boolean)state.getValue());
                break;
            case 17:
                state.setValue(!(Boolean)state.getValue());
                break;
            case 18:
                state.setValue(false);
                break;
            case 19:
                state.setValue(false);
                break;
            case 20:
                state.setValue(false);
                break;
            case 21:
                state.setValue(false);
                break;
            case 22:
                state.setValue(false);
                break;
            case 23:
                state.setValue(!(Boolean)state.getValue());
                break;
            case 24:
                state.setValue(!(Boolean)state.getValue());
                break;
            case 25:
                state.setValue(true);
                break;
            case 26:
                state.setValue(true);
                break;
            case 27:
                state.setValue(true);
                break;
            default:
                state.setValue(!(Boolean)state.getValue());
                break;
        }
        // The returned Unit carries no information; callers rely only on the write to the state.
        return Unit.INSTANCE;
    }
}
