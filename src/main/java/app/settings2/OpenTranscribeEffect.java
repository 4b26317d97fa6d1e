/*
 * Effect body that turns a one-shot request to open transcription into screen state. It runs to
 * completion in one step and never suspends. It moves the request from the activity's
 * openTranscribe into the local showTranscribe. The openTranscribe it tests is a value fixed when
 * the effect was built, not a fresh read of the activity's state.
 */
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
 * Coroutine that acts only when openTranscribe is true. When openTranscribe is false it changes nothing.
 */
public final class OpenTranscribeEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $openTranscribe;
    public final MainActivity $activity;
    public final MutableState $showTranscribe;

    public OpenTranscribeEffect(boolean openTranscribe, MainActivity activity, MutableState showTranscribe, Continuation continuation) {
        super(2, continuation);
        this.$openTranscribe = openTranscribe;
        this.$activity = activity;
        this.$showTranscribe = showTranscribe;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        OpenTranscribeEffect lambda = (OpenTranscribeEffect) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends here, so its result is dropped and Unit is returned
        // directly.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The new instance copies all three captured values, so every run sees the same openTranscribe.
        return new OpenTranscribeEffect(this.$openTranscribe, this.$activity, this.$showTranscribe, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // When the effect was built with false, both states are left as they are, including a
        // showTranscribe that is already true.
        if (this.$openTranscribe) {
            // Order: the transcribe screen is shown first, and then openTranscribe is set false.
            this.$showTranscribe.setValue(Boolean.TRUE);
            // Clearing the activity's flag makes the request one-shot, and a later run built from
            // the cleared flag finds false and does nothing.
            this.$activity.openTranscribe.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
