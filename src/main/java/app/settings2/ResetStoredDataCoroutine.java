/*
 * Suspend lambda that makes one suspending call, recordHighwater on the container's entitlement,
 * and then finishes. Its label drives the usual state machine. Label 0 runs the call, label 1 is
 * the resumption after the call suspended, and any other label means resume was called before
 * invoke. create copies only the view model, so each launch starts a fresh instance at label 0.
 */
package app.settings2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs on every resume of the main screen: raises the trial's stored clock high-water mark, so a
 * clock set back later cannot lengthen the trial.
 */
public final class ResetStoredDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SetupViewModel viewModel;

    public ResetStoredDataCoroutine(SetupViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetStoredDataCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetStoredDataCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // The result of recordHighwater is discarded, and the coroutine returns Unit
                // whether or not the call suspended.
                if (this.viewModel.getContainer().getEntitlement().recordHighwater(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure in recordHighwater reaches this point and is rethrown, which ends the
                // coroutine.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
