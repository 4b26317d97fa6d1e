package app.trial;

public final class TrialClockContinuation extends S1.c_2 {
    public long clockValue;
    public int resumeState;
    public final TrialRepository repository;
    public TrialRepository savedRepository;
    public Object input;

    public TrialClockContinuation(TrialRepository trialRepository, S1.c_2 continuation) {
        super(continuation);
        this.repository = trialRepository;
    }

    @Override
    public final Object i(Object obj) {
        this.input = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.repository.recordHighwater(this);
    }
}
