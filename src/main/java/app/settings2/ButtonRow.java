/*
 * Restart lambda that calls LegalContent.getStartedScreen again with the stored click callback,
 * enabled flag and default flags whenever the composer invokes it.
 */
package app.settings2;

import app.ui.legal.LegalContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonRow implements Function2 {
    public final Function0 onClick;
    public final int changedFlags;
    public final boolean enabled;
    public final int defaultFlags;

    public ButtonRow(Function0 onClick, boolean enabled, int changedFlags, int defaultFlags) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Bit 1 is set on the stored changed flags before they pass through updateChangedFlags.
        // For example, a stored 4 becomes 5 before the update.
        int flags = compose.Runtime.updateChangedFlags(this.changedFlags | 1);
        boolean enabled = this.enabled;
        int defaultFlags = this.defaultFlags;
        LegalContent.getStartedScreen(this.onClick, enabled, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
