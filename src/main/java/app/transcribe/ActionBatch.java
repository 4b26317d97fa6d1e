package app.transcribe;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Passes its stored fields to TranscriptResult unchanged and in constructor order.
 */
public final class ActionBatch implements Function2 {
    public final DoneResult source;
    public final String label;
    public final Function0 first;
    public final Function0 second;
    public final Function1 callback;
    public final Function0 third;

    /**
     * The trailing int argument is not stored.
     */
    public ActionBatch(DoneResult doneResult, String label, Function0 first, Function0 second, Function1 callback, Function0 third, int i) {
        this.source = doneResult;
        this.label = label;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int key = I.d_2.R(1);
        final DoneResult doneResult = this.source;
        final String text = this.label;
        final Function0 firstAction = this.first;
        final Function0 secondAction = this.second;
        final Function1 function1 = this.callback;
        final Function0 thirdAction = this.third;
        TranscribeScreenKt.TranscriptResult(doneResult, text, firstAction, secondAction, function1, thirdAction, composer, key);
        return Unit.INSTANCE;
    }
}
