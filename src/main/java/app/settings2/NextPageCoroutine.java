/*
 * Suspend lambda, launched on the guide's remembered scope, that scrolls the pager one page
 * forward. It runs as a two-state machine. Label 0 starts the animation and may suspend. Label 1
 * is the resumption after the animation ends, and any other label is an error. create copies only
 * the pager state, so each launch gets a fresh instance that starts at label 0.
 */
package app.settings2;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.pager.PagerState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The guide's Next: animates the pager to the page after the current one (the pager's default
 * spring).
 */
public final class NextPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PagerState pagerState;

    public NextPageCoroutine(PagerState pagerState, Continuation continuation) {
        super(2, continuation);
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NextPageCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NextPageCoroutine(this.pagerState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call, so a resume after suspension enters case 1 and
                // does not start a second animation.
                this.label = 1;
                // The current page is read as the animation starts, and there is no bound check,
                // so on the last page the target equals pageCount.
                if (this.pagerState.animateScrollToPage(this.pagerState.getCurrentPage() + 1, 0.0F,
                        AnimationSpecKt.spring(1.0F, 1500.0F, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // The coroutine is resumed after the animation. A failure, such as cancellation,
                // is rethrown here, and otherwise it finishes with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
