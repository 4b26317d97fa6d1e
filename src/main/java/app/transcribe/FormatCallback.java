package app.transcribe;

import kotlin.jvm.functions.Function1;

import app.export.OutputFormat;

/**
 * Calls onFormat with a fixed format: kind 0 TXT, 1 SRT, anything else VTT.
 */
public final class FormatCallback implements Z1.a_2 {
    public final int kind;
    public final Function1 onFormat;

    public FormatCallback(Function1 function1, int i) {
        this.kind = i;
        this.onFormat = function1;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.onFormat.invoke(OutputFormat.TXT);
                return M1.n_2.a;
            case 1:
                this.onFormat.invoke(OutputFormat.SRT);
                return M1.n_2.a;
            default:
                this.onFormat.invoke(OutputFormat.VTT);
                return M1.n_2.a;
        }
    }
}
