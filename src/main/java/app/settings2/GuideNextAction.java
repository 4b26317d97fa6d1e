/*
 * Click handler for the guide's Next/Done button, built and remembered by
 * GuideScreens.GuideDialog. If it was built on the last step it calls onDismiss. Otherwise it
 * launches a NextPageCoroutine with the pager state on the given scope, so the tap returns at once
 * while the coroutine runs.
 */
package app.settings2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.foundation.pager.PagerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class GuideNextAction implements Function0 {
    public final boolean isLastStep;
    public final Function0 onDismiss;
    public final CoroutineScope scope;
    public final PagerState pagerState;

    public GuideNextAction(boolean isLastStep, Function0 onDismiss,
                           CoroutineScope scope, PagerState pagerState) {
        this.isLastStep = isLastStep;
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        // isLastStep is fixed when the object is built, so GuideDialog rebuilds the action
        // whenever that flag changes.
        if (this.isLastStep) {
            this.onDismiss.invoke();
            return Unit.INSTANCE;
        }
        NextPageCoroutine nextPage = new NextPageCoroutine(this.pagerState, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, nextPage);
        return Unit.INSTANCE;
    }
}
