/*
 * Wraps showCheckableRow as a two-argument composable lambda: the text, enabled flag, click
 * callback and modifier are captured once in the constructor, and every invoke forwards them
 * unchanged along with the composer it receives.
 */
package app.settings2;

import app.http.AiSettingsComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonComposable implements Function2 {
    public final boolean $enabled;
    public final Function0 $onClick;
    public final String $text;
    public final Modifier $style;

    /**
     * The changed argument is not stored; invoke always passes compose.Runtime.updateChangedFlags(1), whatever value was given
     * here.
     */
    public ActionButtonComposable(int changed, Modifier style, Function0 onClick, String text, boolean enabled) {
        this.$text = text;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$style = style;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The changed argument is ignored, and composerArg must be a Composer or the cast throws
        // ClassCastException.
        AiSettingsComposablesKt.showCheckableRow(this.$text, this.$enabled, this.$onClick, this.$style, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
