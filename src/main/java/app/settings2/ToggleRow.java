/*
 * Restart lambda that redraws SetupInputs.OptionRow with the stored title, subtitle, selected flag
 * and click callback.
 */
package app.settings2;

import app.http.SetupInputs;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleRow implements Function2 {
    public final String title;
    public final String subtitle;
    /**
     * The selected flag is fixed when the instance is built, so showing a different state needs a
     * new instance.
     */
    public final boolean selected;
    public final Function0 onClick;
    public final int changedFlags;

    public ToggleRow(String title, String subtitle, boolean selected, Function0 onClick, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Bit 1 is set on the stored changed flags and the result passes through
        // updateChangedFlags before it becomes OptionRow's flags. For example, a stored 0 becomes
        // 1.
        int flags = compose.Runtime.updateChangedFlags(this.changedFlags | 1);
        boolean selected = this.selected;
        Function0 onClick = this.onClick;
        SetupInputs.OptionRow(this.title, this.subtitle, selected, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
