package app.trial;

public final class UnlockContinuation extends S1.c_2 {
    public int resumeState;
    public LicenceResult result;
    public final TrialRepository repository;
    public Object savedValue;
    public Object input;

    public UnlockContinuation(TrialRepository trialRepository, S1.c_2 continuation) {
        super(continuation);
        this.repository = trialRepository;
    }

    @Override
    public final Object i(Object obj) {
        this.input = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.repository.loadLicenceKey(null, this);
    }
}
