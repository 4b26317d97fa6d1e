/*
 * A no-argument callback that writes a Boolean into a shared MutableState: kind 0 always stores
 * true, and any other kind inverts whatever the state holds.
 */
package app.settings2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public ToggleStateAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean on = Boolean.TRUE;
                this.state.setValue(on);
                return Unit.INSTANCE;
            default:
                // Flips the boolean held in the state.
                MutableState holder = this.state;
                // The state must already hold a Boolean; a null makes the unboxing throw
                // NullPointerException, and any other type throws ClassCastException.
                holder.setValue(Boolean.valueOf(!((Boolean) holder.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
