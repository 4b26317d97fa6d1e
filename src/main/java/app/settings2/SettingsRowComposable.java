/*
 * Packages a call to showApiKeyDialog as a two-argument composable lambda, keeping as final fields
 * the label, description, preference key, extras map, checked flag, three callbacks and the
 * creator's changed flags.
 */
package app.settings2;

import app.http.AiSettingsComposablesKt;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Calls showApiKeyDialog with the arguments captured at construction; changed is never read, so only
 * the composer passed as composerArg varies between calls.
 */
public final class SettingsRowComposable implements Function2 {
    public final boolean $checked;
    /**
     * Holds the changed flags from the call that created this object; invoke reuses them with bit
     * 0 set instead of the flags it receives.
     */
    public final int $$changed;
    public final String $description;
    public final Map $extras;
    public final String $label;
    public final Function0 $onCancel;
    public final Function0 $onConfirm;
    public final Function4 $onValueChange;
    public final String $preferenceKey;

    public SettingsRowComposable(String label, String description, String preferenceKey, Map extras, boolean checked, Function4 onValueChange, Function0 onConfirm, Function0 onCancel, int changed) {
        this.$label = label;
        this.$description = description;
        this.$preferenceKey = preferenceKey;
        // The map reference is stored as given, so later changes the caller makes to it are
        // visible when invoke runs.
        this.$extras = extras;
        this.$checked = checked;
        this.$onValueChange = onValueChange;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Bit 0 is forced on before compose.Runtime.updateChangedFlags is applied; e.g. a stored 6 becomes 7.
        int flags = compose.Runtime.updateChangedFlags(this.$$changed | 1);
        // composerArg must be a Composer; any other type makes the cast throw ClassCastException.
        AiSettingsComposablesKt.showApiKeyDialog(this.$label, this.$description, this.$preferenceKey, this.$extras, this.$checked, this.$onValueChange, this.$onConfirm, this.$onCancel, (Composer) composerArg, flags);
        return Unit.INSTANCE;
    }
}
