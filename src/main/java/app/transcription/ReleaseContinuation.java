/*
 * Continuation that holds the state of a suspended engine.release call. On resume it stores the
 * incoming result, sets the sign bit of resumeFlags, and calls release again with itself.
 * engineHolder and session are not written in this class.
 */
package app.transcription;

import app.session.DictationSession;
import com.jallavia.core.asr.WhisperEngine;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for a suspending call to engine.release; resuming re-enters that call with this
 * continuation as its argument.
 */
public final class ReleaseContinuation extends ContinuationImpl {
    public WhisperEngine engineHolder;
    public DictationSession session;
    public Object result;
    public int resumeFlags;
    public final WhisperEngine engine;

    public ReleaseContinuation(WhisperEngine engine, ContinuationImpl continuation) {
        super(continuation);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the state machine as resumed
        this.resumeFlags |= Integer.MIN_VALUE;
        // Whatever release returns, including the suspension marker, goes straight back to the
        // caller.
        return engine.release(this);
    }
}
