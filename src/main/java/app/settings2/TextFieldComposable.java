package app.settings2;

import app.http.AiSettingsComposablesKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The values are captured once and passed to showTextField on every call; changed is not read.
 */
public final class TextFieldComposable implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final String $hint;
    public final int $maxLines;
    public final Function1 $onValueChange;
    public final boolean $singleLine;
    public final String $text;

    public TextFieldComposable(String text, Function1 onValueChange, String hint, int maxLines, boolean singleLine, int changed, int defaults) {
        this.$text = text;
        this.$onValueChange = onValueChange;
        this.$hint = hint;
        this.$maxLines = maxLines;
        this.$singleLine = singleLine;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Only $$changed gets bit 0 set and goes through compose.Runtime.updateChangedFlags; $$default is passed unchanged.
        // E.g. changed 0 becomes 1.
        AiSettingsComposablesKt.showTextField(this.$text, this.$onValueChange, this.$hint, this.$maxLines, this.$singleLine, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
