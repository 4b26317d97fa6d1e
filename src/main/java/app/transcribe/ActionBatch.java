package app.transcribe;

import kotlin.jvm.functions.Function1;

/**
 * Passes its stored fields to TranscriptResult unchanged and in constructor order.
 */
public final class ActionBatch implements Z1.d_2 {
    public final DoneResult source;
    public final String label;
    public final Z1.a_2 first;
    public final Z1.a_2 second;
    public final Function1 callback;
    public final Z1.a_2 third;

    /**
     * The trailing int argument is not stored.
     */
    public ActionBatch(DoneResult doneResult, String label, Z1.a_2 first, Z1.a_2 second, Function1 callback, Z1.a_2 third, int i) {
        this.source = doneResult;
        this.label = label;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.third = third;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        I.p_2 composer = (I.p_2) composerArg;
        ((Integer) changedArg).intValue();
        int key = I.d_2.R(1);
        final DoneResult doneResult = this.source;
        final String text = this.label;
        final Z1.a_2 firstAction = this.first;
        final Z1.a_2 secondAction = this.second;
        final Function1 function1 = this.callback;
        final Z1.a_2 thirdAction = this.third;
        TranscribeScreenKt.TranscriptResult(doneResult, text, firstAction, secondAction, function1, thirdAction, composer, key);
        return M1.n_2.a;
    }
}
