/*
 * Bundles a choice as a no-argument callback. Each call hands onChoose a fixed value picked by
 * kind, then runs onDone and returns Unit.
 */
package app.settings2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChoiceCallback implements Function0 {
    public final int kind;
    public final Function1 onChoose;
    public final Function0 onDone;

    public ChoiceCallback(Function1 onChoose, Function0 onDone, int kind) {
        this.kind = kind;
        this.onChoose = onChoose;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // onChoose always runs before onDone. Kind 0 sends Boolean.FALSE and kind 1 sends
        // Boolean.TRUE. Any other kind, negatives included, sends the String "auto", so onChoose
        // must accept both types.
        switch (this.kind) {
            case 0:
                this.onChoose.invoke(Boolean.FALSE);
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 1:
                this.onChoose.invoke(Boolean.TRUE);
                this.onDone.invoke();
                return Unit.INSTANCE;
            default:
                this.onChoose.invoke("auto");
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
