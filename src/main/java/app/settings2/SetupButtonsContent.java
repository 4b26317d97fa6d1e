/*
 * Restart lambda that re-invokes SetupScreensKt.HelpGuide with five stored callbacks, in stored
 * order, when the runtime recomposes that scope. The constructor's flags and invoke's second
 * argument are both unused. The call instead passes updateChangedFlags(1), which carries the force
 * bit.
 */
package app.settings2;

import app.http.SetupScreensKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SetupButtonsContent implements Function2 {
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final Function0 onQuaternary;
    public final Function0 onQuinary;

    public SetupButtonsContent(Function0 onPrimary, Function0 onSecondary, Function0 onTertiary,
                               Function0 onQuaternary, Function0 onQuinary, int flags) {
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onQuaternary = onQuaternary;
        this.onQuinary = onQuinary;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        // This value is computed fresh on every call and does not depend on the flags the scope
        // was created with.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        Function0 onQuaternary = this.onQuaternary;
        Function0 onQuinary = this.onQuinary;
        SetupScreensKt.HelpGuide(this.onPrimary, this.onSecondary, this.onTertiary, onQuaternary, onQuinary, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
