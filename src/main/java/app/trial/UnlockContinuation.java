/*
 * Suspension frame for loadLicenceKey. On resume it stores the result in input, sets the sign bit
 * of resumeState and calls loadLicenceKey again with itself, so on re-entry the first argument is
 * always null.
 */
package app.trial;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnlockContinuation extends ContinuationImpl {
    public int resumeState;
    public LicenceResult result;
    public final TrialRepository repository;
    public Object savedValue;
    public Object input;

    public UnlockContinuation(TrialRepository trialRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = trialRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.repository.loadLicenceKey(null, this);
    }
}
