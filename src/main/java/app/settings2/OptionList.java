/*
 * Composable item body for each code-and-label option in an index-based lazy list. It looks up the
 * Pair at the given index and marks the row selected when its code equals the current selection.
 * OptionRow receives a remembered SelectAction that reports the code and then calls the done
 * callback.
 */
package app.settings2;

import app.http.SetupInputs;
import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class OptionList extends Lambda implements Function4 {
    public final Function0 onDone;
    public final List options;
    public final Function1 onSelect;
    public final String selected;

    public OptionList(List options, String selected, Function1 onSelect, Function0 onDone) {
        super(4);
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object receiver, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) receiver;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When bits 2 and 4 are both clear, the code records whether the item scope changed: 4 if
        // it changed, 2 if not. The next check does the same for the index, using 32 and 16.
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Mask 147 covers bits 1, 2, 16 and 128. The body is skipped only when the result is 146,
        // meaning bits 2, 16 and 128 are set and bit 1 is clear, and the composer allows skipping.
        if ((changed & 147) != 146 || !composer.getSkipping()) {
            Pair option = (Pair) this.options.get(index);
            composer.startReplaceGroup(-99389061);
            String code = (String) option.getFirst();
            String label = (String) option.getSecond();
            boolean isSelected = stdlib.Intrinsics.areEqual(this.selected, code);
            composer.startReplaceGroup(-1250126686);
            Function1 onSelect = this.onSelect;
            // The remembered action is also rebuilt when the code changes, because each action
            // captures its own row's code.
            boolean inputsChanged = composer.changed(onSelect) | composer.changed(code);
            Function0 onDone = this.onDone;
            boolean invalid = inputsChanged | composer.changed(onDone);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new SelectAction(onDone, code, onSelect);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            SetupInputs.OptionRow(label, code, isSelected, (Function0) remembered, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
