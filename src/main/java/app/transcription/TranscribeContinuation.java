package app.transcription;

import app.coroutine.BaseContinuation;
import app.session.DictationSession;
import com.jallavia.core.asr.WhisperEngine;

/**
 * Resumption state for a suspending call to engine.release; resuming re-enters that call with this
 * continuation as its argument.
 */
public final class TranscribeContinuation extends BaseContinuation {
    public WhisperEngine engineHolder;
    public DictationSession session;
    public Object result;
    public int resumeFlags;
    public final WhisperEngine engine;

    public TranscribeContinuation(WhisperEngine engine, BaseContinuation continuation) {
        super(continuation);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the state machine as resumed
        this.resumeFlags |= Integer.MIN_VALUE;
        return engine.release(this);
    }
}
