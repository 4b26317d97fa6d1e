/*
 * Coroutine body that clears valueState to null and sets flagState to false when shouldReset is
 * true, and does nothing otherwise. invoke does not run this instance: it asks create for a fresh
 * copy carrying the same flag and states, bound to the continuation it was given, and runs
 * invokeSuspend on that copy straight away. The body never suspends, so both states are written
 * before invoke returns Unit.
 */
package app.settings2;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean shouldReset;
    public final MutableState valueState;
    public final MutableState flagState;

    public ResetStateCoroutine(final boolean shouldReset, final MutableState valueState, final MutableState flagState, final Continuation continuation) {
        super(2, continuation);
        this.shouldReset = shouldReset;
        this.valueState = valueState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // create builds the new instance that actually runs, so this instance's own continuation
        // is never used for the work.
        ResetStateCoroutine next = (ResetStateCoroutine) create(scope, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new ResetStateCoroutine(this.shouldReset, this.valueState, this.flagState, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // A failed resume result is rethrown here before either state is touched, so neither state
        // changes on failure.
        ResultKt.throwOnFailure(result);
        if (this.shouldReset) {
            this.valueState.setValue(null);
            this.flagState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
