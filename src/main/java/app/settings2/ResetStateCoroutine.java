package app.settings2;

import continuations.ContinuationRef;
import core.UnitValue;
import coroutines.SuspendBlock;
import functions.Callback2;
import results.ResultChecks;
import runtime.MutableStateHolder;
import scope.TaskScope;

/**
 * Receives a fresh copy bound to the given continuation on each invoke, then runs to completion
 * without suspending.
 */
public final class ResetStateCoroutine extends SuspendBlock implements Callback2 {
    public final boolean shouldReset;
    public final MutableStateHolder valueState;
    public final MutableStateHolder flagState;

    public ResetStateCoroutine(final boolean z, final MutableStateHolder valueState, final MutableStateHolder flagState, final ContinuationRef continuation) {
        super(2, continuation);
        this.shouldReset = z;
        this.valueState = valueState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        TaskScope scope = (TaskScope) o;
        ResetStateCoroutine next = (ResetStateCoroutine) create((ContinuationRef) o2, scope);
        UnitValue unit = UnitValue.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationRef create(final ContinuationRef continuation, final Object obj) {
        return new ResetStateCoroutine(this.shouldReset, this.valueState, this.flagState, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        // A failed result passed in is rethrown before any state is touched.
        ResultChecks.throwIfFailure(obj);
        // With shouldReset false the states are left unchanged. Otherwise the value is cleared
        // before the flag goes to false.
        if (this.shouldReset) {
            this.valueState.setValue(null);
            this.flagState.setValue(Boolean.FALSE);
        }
        return UnitValue.INSTANCE;
    }
}
