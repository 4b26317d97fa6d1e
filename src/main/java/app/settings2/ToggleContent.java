/*
 * Adapts the floating mic dialog to a two-argument composable lambda. The two flags and two
 * callbacks are captured once at construction. Every invoke passes them, with the composer, to
 * SetupWidgets.floatingMicDialog and returns Unit.
 */
package app.settings2;

import app.http.SetupWidgets;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final boolean isOn;
    public final boolean isAlwaysOn;
    public final Function1 onValueChange;
    public final Function0 onToggle;

    public ToggleContent(boolean isOn, boolean isAlwaysOn, Function1 onValueChange, Function0 onToggle, int flags) {
        this.isOn = isOn;
        this.isAlwaysOn = isAlwaysOn;
        this.onValueChange = onValueChange;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer and the second a Number, or the cast or unboxing
        // throws before the dialog is drawn.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The caller's changedArg is read but ignored; floatingMicDialog always gets compose.Runtime.updateChangedFlags(1).
        int flags = compose.Runtime.updateChangedFlags(1);
        // The two flags are the values captured at construction, so drawing a different on or
        // always-on state needs a new instance.
        SetupWidgets.floatingMicDialog(this.isOn, this.isAlwaysOn, this.onValueChange, this.onToggle, composer, flags);
        return Unit.INSTANCE;
    }
}
