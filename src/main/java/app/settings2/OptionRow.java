/*
 * Restart lambda that calls SetupInputs.LanguageDialog again with the stored text and the change
 * and click callbacks.
 */
package app.settings2;

import app.http.SetupInputs;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionRow implements Function2 {
    public final String text;
    public final Function1 onChange;
    public final Function0 onClick;
    public final int changedFlags;

    public OptionRow(String text, Function1 onChange, Function0 onClick, int changedFlags) {
        this.text = text;
        this.onChange = onChange;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Bit 1 is set on the stored changed flags before updateChangedFlags. For example, a
        // stored 6 becomes 7 before the update.
        int flags = compose.Runtime.updateChangedFlags(this.changedFlags | 1);
        SetupInputs.LanguageDialog(this.text, this.onChange, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
