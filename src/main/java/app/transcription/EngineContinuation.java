package app.transcription;

import com.jallavia.core.asr.WhisperEngine;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for a suspending call to engine.isAvailable; resuming re-enters that call with
 * this continuation as its argument.
 */
public final class EngineContinuation extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public final WhisperEngine engine;

    public EngineContinuation(WhisperEngine engine, ContinuationImpl continuation) {
        super(continuation);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the state machine as resumed
        this.resumeFlags |= Integer.MIN_VALUE;
        return engine.isAvailable(this);
    }
}
