/*
 * Click handler that reports its stored action string to the listener and then runs the default
 * action.
 */
package app.settings2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectAction implements Function0 {
    public final String action;
    public final Function1 listener;
    public final Function0 defaultAction;

    public SelectAction(Function0 defaultAction, String action, Function1 listener) {
        this.listener = listener;
        this.action = action;
        this.defaultAction = defaultAction;
    }

    @Override
    public final Object invoke() {
        // The listener always runs first, so an exception thrown by the listener stops the default
        // action from running.
        this.listener.invoke(this.action);
        this.defaultAction.invoke();
        return Unit.INSTANCE;
    }
}
