/*
 * Composable item body that draws the single "Automatic" option row in a lazy list. The row is
 * selected when the current selection string equals "auto". The select and done callbacks are
 * wrapped into one remembered ChoiceCallback, so the row's click handler stays the same object
 * across recompositions until a callback changes. Label, subtitle, selection state and that
 * handler then go to SetupInputs.OptionRow.
 */
package app.settings2;

import app.http.SetupInputs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AutoOptionItem implements Function3 {
    public final String selected;
    public final Function1 onSelect;
    public final Function0 onDone;

    public AutoOptionItem(Function0 onDone, String selected, Function1 onSelect) {
        this.selected = selected;
        this.onSelect = onSelect;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        stdlib.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Mask 17 checks bits 1 and 16. The body is skipped only when bit 16 is set, bit 1 is
        // clear and the composer allows skipping. For example, changed 16 with skipping allowed
        // skips, while 17 or 0 always draws.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            // Only the exact string "auto" marks this row selected; a null selection gives false.
            boolean isAuto = stdlib.Intrinsics.areEqual(this.selected, "auto");
            composer.startReplaceGroup(-1250138829);
            Function1 onSelect = this.onSelect;
            boolean selectChanged = composer.changed(onSelect);
            Function0 onDone = this.onDone;
            boolean invalid = selectChanged | composer.changed(onDone);
            Object remembered = composer.rememberedValue();
            // A new ChoiceCallback is built only when either callback check reports true or the
            // stored slot equals Composer.Companion.Empty. Otherwise the stored callback is reused.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ChoiceCallback(onSelect, onDone, 2);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            // The label and subtitle are fixed text, and 54 is passed as the flags value.
            SetupInputs.OptionRow("Automatic", "Recommended", isAuto, (Function0) remembered, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
