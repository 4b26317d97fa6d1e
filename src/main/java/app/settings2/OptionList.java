package app.settings2;

import app.http.HttpSupport;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class OptionList extends a2.j_2 implements Z1.e_2 {
    public final Z1.a_2 onDone;
    public final List options;
    public final Function1 onSelect;
    public final String selected;

    public OptionList(List options, String selected, Function1 onSelect, Z1.a_2 onDone) {
        super(4);
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onDone = onDone;
    }

    @Override
    public final Object b(Object receiver, Object indexArg, Object composerArg, Object changedArg) {
        t.c_2 itemScope = (t.c_2) receiver;
        int index = ((Number) indexArg).intValue();
        I.p_2 composer = (I.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 6) == 0) {
            changed |= composer.f(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        if ((changed & 147) != 146 || !composer.z()) {
            // Each option is a pair holding the stored code first and the shown label second. The
            // index must lie within the options list.
            M1.h_2 option = (M1.h_2) this.options.get(index);
            composer.S(-99389061);
            String code = (String) option.d;
            String label = (String) option.e;
            // Selection is decided by comparing codes, never labels.
            boolean isSelected = a2.i_2.a(this.selected, code);
            composer.S(-1250126686);
            Function1 onSelect = this.onSelect;
            // The code is part of the check, so a slot reused for a different option gets a new
            // SelectAction bound to that option's own code.
            boolean inputsChanged = composer.f(onSelect) | composer.f(code);
            Z1.a_2 onDone = this.onDone;
            boolean invalid = inputsChanged | composer.f(onDone);
            Object remembered = composer.I();
            if (invalid || remembered == I.l_2.a) {
                remembered = new SelectAction(onDone, code, onSelect);
                composer.c0(remembered);
            }
            composer.p(false);
            // The code doubles as the row's subtitle.
            HttpSupport.OptionRow(label, code, isSelected, (Z1.a_2) remembered, composer, 0);
            composer.p(false);
        } else {
            composer.N();
        }
        return M1.n_2.a;
    }
}
