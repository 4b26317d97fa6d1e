package app.settings2;

import core.UnitValue;
import functions.ActionCallable;
import runtime.MutableStateHolder;

/**
 * Sets exactly one of two states to TRUE, chosen by flag. Neither state is ever set to false here.
 */
public final class SetFlagAction implements ActionCallable {
    public final boolean flag;
    public final MutableStateHolder onState;
    public final MutableStateHolder offState;

    public SetFlagAction(
            final boolean flag,
            final MutableStateHolder onState,
            final MutableStateHolder offState) {
        this.flag = flag;
        this.onState = onState;
        this.offState = offState;
    }

    @Override
    public Object invoke() {
        if (flag) {
            onState.setValue(Boolean.TRUE);
        } else {
            offState.setValue(Boolean.TRUE);
        }
        return UnitValue.INSTANCE;
    }
}
