package app.settings2;

/**
 * Kind 0 always stores true, so repeating it has no further effect. Any other kind inverts the
 * current value.
 */
public final class ToggleStateAction implements Z1.a_2 {
    public final int kind;
    public final I.c0_2 state;

    public ToggleStateAction(I.c0_2 state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Boolean bool = Boolean.TRUE;
                this.state.setValue(bool);
                return M1.n_2.a;
            default:
                // Flips the boolean held in the state.
                I.c0_2 holder = this.state;
                // Unboxing a null held value throws NullPointerException.
                holder.setValue(Boolean.valueOf(!((Boolean) holder.getValue()).booleanValue()));
                return M1.n_2.a;
        }
    }
}
