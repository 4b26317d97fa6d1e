/*
 * Draws a placeholder ahead of an inner composable: when the captured value is empty, a 15 sp Text
 * in the tertiary palette colour shows the placeholder, and the inner composable received by
 * invoke is then always called.
 */
package app.settings2;

import app.paywall.PaletteAccess;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderTextComposable implements Function3 {
    public final String $value;
    public final String $placeholder;

    public PlaceholderTextComposable(String value, String placeholder) {
        this.$value = value;
        this.$placeholder = placeholder;
    }

    @Override
    public final Object invoke(Object innerArg, Object composerArg, Object changedArg) {
        Function2 inner = (Function2) innerArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When neither bit under mask 6 is set, 4 or 2 is added depending on composer.changedInstance(inner);
        // e.g. 0 becomes 4 if changedInstance is true, else 2.
        int dirty = (changed & 6) == 0 ? changed | (composer.changedInstance(inner) ? 4 : 2) : changed;
        // Skips only when, under mask 19, just bits 2 and 16 are set and the composer allows
        // skipping; e.g. dirty 18 skips, but dirty 20 does not, since 20 & 19 is 16.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-1900481775);
        if (this.$value.length() == 0) {
            compose.Material3.Text(this.$placeholder, null, PaletteAccess.getTextTertiary(composer), compose.UiText.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
        }
        composer.endReplaceGroup();
        // Passes on only the bits under mask 14; e.g. dirty 22 gives 6.
        inner.invoke(composer, Integer.valueOf(dirty & 14));
        return Unit.INSTANCE;
    }
}
