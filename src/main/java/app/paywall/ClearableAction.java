package app.paywall;

import I.c0_2;

import kotlin.jvm.functions.Function1;

/**
 * Passes the current string in state to callback, and kinds other than 0 then set it to "".
 */
public final class ClearableAction implements Z1.a_2 {
    public final Function1 callback;
    public final c0_2 state;
    public final int kind;

    public ClearableAction(Function1 callback, c0_2 state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                // Reading the field forces RedeemDialogKt's class initialization
                I.z_2 defaultLabelLocal = RedeemDialogKt.DefaultLabelLocal;
                callback.invoke((String) state.getValue());
                break;
            default:
                // The callback must get the value before it is cleared; the other order would
                // always hand it "".
                callback.invoke((String) state.getValue());
                state.setValue("");
                break;
        }
        return M1.n_2.a;
    }
}
