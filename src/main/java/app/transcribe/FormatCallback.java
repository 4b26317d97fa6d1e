/*
 * Binds a format-choice callback to a kind code, so a single Function0 can serve as one menu
 * entry's click handler. Invoking it passes OutputFormat.TXT to onFormat for kind 0, SRT for kind
 * 1 and VTT for any other kind, and returns Unit.
 */
package app.transcribe;

import kotlin.jvm.functions.Function1;

import app.export.OutputFormat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FormatCallback implements Function0 {
    public final int kind;
    public final Function1 onFormat;

    public FormatCallback(Function1 onFormat, int kind) {
        this.kind = kind;
        this.onFormat = onFormat;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onFormat.invoke(OutputFormat.TXT);
                return Unit.INSTANCE;
            case 1:
                this.onFormat.invoke(OutputFormat.SRT);
                return Unit.INSTANCE;
            default:
                this.onFormat.invoke(OutputFormat.VTT);
                return Unit.INSTANCE;
        }
    }
}
