package app.transcribe;

import kotlin.jvm.functions.Function1;

public final class CopyAction implements Z1.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CopyAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // "Copied." is set only after the text has been handed to first; if that call
                // throws, the status stays as it was.
                C0.g_2 clipText = new C0.g_2(((DoneResult) this.second).text, null, 6);
                ((u0.h_2) ((u0.c0_2) this.first)).a(clipText);
                ((I.c0_2) this.third).setValue("Copied.");
                return M1.n_2.a;
            default:
                ((Function1) this.first).invoke((String) this.second);
                ((Z1.a_2) this.third).a();
                return M1.n_2.a;
        }
    }
}
