package app.settings2;

import kotlin.jvm.functions.Function1;

public final class ChoiceCallback implements Z1.a_2 {
    public final int kind;
    public final Function1 onChoose;
    public final Z1.a_2 onDone;

    public ChoiceCallback(Function1 onChoose, Z1.a_2 onDone, int kind) {
        this.kind = kind;
        this.onChoose = onChoose;
        this.onDone = onDone;
    }

    /**
     * onChoose always runs before onDone. Kind 0 passes false, kind 1 passes true, and any other
     * kind passes the string "auto", so onChoose must accept what its kind sends.
     */
    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.onChoose.invoke(Boolean.FALSE);
                this.onDone.a();
                return M1.n_2.a;
            case 1:
                this.onChoose.invoke(Boolean.TRUE);
                this.onDone.a();
                return M1.n_2.a;
            default:
                this.onChoose.invoke("auto");
                this.onDone.a();
                return M1.n_2.a;
        }
    }
}
