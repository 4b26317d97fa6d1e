package app.settings2;

import app.http.HttpSupport;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AutoOptionItem implements Function3 {
    public final String selected;
    public final Function1 onSelect;
    public final Z1.a_2 onDone;

    public AutoOptionItem(Z1.a_2 onDone, String selected, Function1 onSelect) {
        this.selected = selected;
        this.onSelect = onSelect;
        this.onDone = onDone;
    }

    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        t.c_2 itemScope = (t.c_2) receiver;
        I.p_2 composer = (I.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        a2.i_2.e(itemScope, "$this$item");
        if ((changed & 17) != 16 || !composer.z()) {
            // The Automatic row counts as selected only when the stored choice is exactly the
            // string "auto".
            boolean isAuto = a2.i_2.a(this.selected, "auto");
            composer.S(-1250138829);
            Function1 onSelect = this.onSelect;
            boolean selectChanged = composer.f(onSelect);
            Z1.a_2 onDone = this.onDone;
            boolean invalid = selectChanged | composer.f(onDone);
            Object remembered = composer.I();
            // A new ChoiceCallback is built only when either callback check reports true or the
            // stored slot equals I.l_2.a. Otherwise the stored callback is reused.
            if (invalid || remembered == I.l_2.a) {
                remembered = new ChoiceCallback(onSelect, onDone, 2);
                composer.c0(remembered);
            }
            composer.p(false);
            // The label and subtitle are fixed text here, not taken from the option list.
            HttpSupport.OptionRow("Automatic", "Recommended", isAuto, (Z1.a_2) remembered, composer, 54);
        } else {
            composer.N();
        }
        return M1.n_2.a;
    }
}
