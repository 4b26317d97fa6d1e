package app.settings2;

import com.jallavia.app.MainActivity;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that acts only when flag is true. When flag is false it changes nothing.
 */
public final class ResetTranscriptState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $flag;
    public final MainActivity $this_ResetTranscriptState;
    public final MutableState $scrollToResults$delegate;

    public ResetTranscriptState(boolean flag, MainActivity mainActivity, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$flag = flag;
        this.$this_ResetTranscriptState = mainActivity;
        this.$scrollToResults$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ResetTranscriptState lambda = (ResetTranscriptState) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The new instance copies all three captured values, so every run sees the same flag.
        return new ResetTranscriptState(this.$flag, this.$this_ResetTranscriptState, this.$scrollToResults$delegate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c2.a_2.U(result);
        if (this.$flag) {
            // Order: results are marked for scrolling first, and then openTranscribe is set false.
            this.$scrollToResults$delegate.setValue(Boolean.TRUE);
            this.$this_ResetTranscriptState.openTranscribe.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
