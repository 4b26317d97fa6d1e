/*
 * No-argument callback that sets onState to true when flag is true and offState to true otherwise.
 * Nothing here ever writes false to either state.
 */
package app.settings2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagAction implements Function0 {
    public final boolean flag;
    public final MutableState onState;
    public final MutableState offState;

    public SetFlagAction(
            final boolean flag,
            final MutableState onState,
            final MutableState offState) {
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
        return Unit.INSTANCE;
    }
}
