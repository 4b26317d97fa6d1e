package app.settings2;

import kotlin.jvm.functions.Function1;

public final class SelectAction implements Z1.a_2 {
    public final String action;
    public final Function1 Listener;
    public final Z1.a_2 defaultAction;

    public SelectAction(Z1.a_2 defaultAction, String action, Function1 listener) {
        this.Listener = listener;
        this.action = action;
        this.defaultAction = defaultAction;
    }

    /**
     * Order matters: the listener receives the chosen action before defaultAction runs.
     */
    @Override
    public final Object a() {
        this.Listener.invoke(this.action);
        this.defaultAction.a();
        return M1.n_2.a;
    }
}
