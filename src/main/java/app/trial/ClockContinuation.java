/*
 * Suspension frame for the repository's startTrial call: when resumed it keeps the delivered
 * result in input, sets the sign bit of resumeState and calls startTrial again with itself as the
 * continuation.
 */
package app.trial;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClockContinuation extends ContinuationImpl {
    public long clockValue;
    public int resumeState;
    public final TrialRepository repository;
    public TrialRepository savedRepository;
    public Object input;

    public ClockContinuation(TrialRepository trialRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = trialRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // Whatever startTrial returns goes back unchanged to the code that resumed this frame.
        return this.repository.startTrial(this);
    }
}
