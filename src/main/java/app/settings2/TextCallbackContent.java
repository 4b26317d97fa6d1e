/*
 * Keeps the arguments of one ThemeOptionRow call, unchanged after construction, so that the
 * runtime can re-run just that row by calling invoke with a composer. The second argument of
 * invoke is never read.
 */
package app.settings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ThemeOptions.ThemeOptionRow: runs it again with the label, selection and
 * action of the previous run.
 */
public final class TextCallbackContent implements Function2 {
    public final String label;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;

    public TextCallbackContent(String label, boolean selected, Function0 onClick, int changed) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 is ORed into the saved flags, so the runtime treats this re-run as forced.
        ThemeOptions.ThemeOptionRow(this.label, this.selected, this.onClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
