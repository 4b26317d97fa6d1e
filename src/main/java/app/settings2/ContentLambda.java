/*
 * Keeps the arguments of one ThemeDialog call so that the Compose runtime can redraw that dialog
 * alone by calling invoke with a composer. All fields are set once in the constructor and never
 * change, and invoke does not read its second argument.
 */
package app.settings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ThemeOptions.ThemeDialog: runs it again with the arguments of the previous run
 * (kind 0 is the only kind).
 */
public final class ContentLambda implements Function2 {
    public final String current;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final int changed;
    public final int kind;

    public ContentLambda(String current, Function1 onSelect, Function0 onDismiss, int changed, int kind) {
        this.current = current;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 is ORed into the saved changed flags, so the runtime treats the re-run as forced
        // and does not skip it as unchanged.
        ThemeOptions.ThemeDialog(this.current, this.onSelect, this.onDismiss, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
