package app.settings2;

import functions.ActionCallable;
import jobs.CoroutineRunner;
import pager.PageState;
import scopes.TaskScope;
import values.UnitValue;

/**
 * Click action for the Next/Done button of the guide.
 */
public final class GuideNextAction implements ActionCallable {
    public final boolean isLastStep;
    public final ActionCallable onDismiss;
    public final TaskScope scope;
    public final PageState pagerState;

    public GuideNextAction(boolean isLastStep, ActionCallable onDismiss,
                           TaskScope scope, PageState pagerState) {
        this.isLastStep = isLastStep;
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        // On the last page it dismisses and leaves the pager where it is.
        if (this.isLastStep) {
            this.onDismiss.invoke();
            return UnitValue.INSTANCE;
        }
        // Otherwise the page change runs as a coroutine on scope, so invoke returns before the
        // pager has moved.
        IncrementCounterCoroutine function2 = new IncrementCounterCoroutine(this.pagerState, null);
        CoroutineRunner.launch(this.scope, null, function2, 3);
        return UnitValue.INSTANCE;
    }
}
