package app.settings2;

import com.jallavia.app.MainActivity;

/**
 * Coroutine that acts only when flag is true. When flag is false it changes nothing.
 */
public final class ResetTranscriptState extends S1.i_2 implements Z1.d_2 {
    public final boolean $flag;
    public final MainActivity $this_ResetTranscriptState;
    public final I.c0_2 $scrollToResults$delegate;

    public ResetTranscriptState(boolean flag, MainActivity mainActivity, I.c0_2 mutableState, Q1.d_2 continuation) {
        super(2, continuation);
        this.$flag = flag;
        this.$this_ResetTranscriptState = mainActivity;
        this.$scrollToResults$delegate = mutableState;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        j2.v_2 coroutineScope = (j2.v_2) scope;
        ResetTranscriptState lambda = (ResetTranscriptState) g((Q1.d_2) continuation, coroutineScope);
        M1.n_2 unit = M1.n_2.a;
        lambda.i(unit);
        return unit;
    }

    @Override
    public final Q1.d_2 g(Q1.d_2 continuation, Object value) {
        // The new instance copies all three captured values, so every run sees the same flag.
        return new ResetTranscriptState(this.$flag, this.$this_ResetTranscriptState, this.$scrollToResults$delegate, continuation);
    }

    @Override
    public final Object i(Object result) {
        c2.a_2.U(result);
        if (this.$flag) {
            // Order: results are marked for scrolling first, and then openTranscribe is set false.
            this.$scrollToResults$delegate.setValue(Boolean.TRUE);
            this.$this_ResetTranscriptState.openTranscribe.setValue(Boolean.FALSE);
        }
        return M1.n_2.a;
    }
}
