package app.settings2;

import app.http.AiSettingsComposablesKt;
import java.util.Map;

/**
 * Calls showApiKeyDialog with the arguments captured at construction; obj2 is never read, so only
 * the composer passed as obj varies between calls.
 */
public final class SettingsRowComposable implements Z1.d_2 {
    public final boolean $checked;
    public final int $$changed;
    public final String $description;
    public final Map $extras;
    public final String $label;
    public final Z1.a_2 $onCancel;
    public final Z1.a_2 $onConfirm;
    public final Z1.e_2 $onValueChange;
    public final String $preferenceKey;

    public SettingsRowComposable(String label, String description, String preferenceKey, Map extras, boolean checked, Z1.e_2 onValueChange, Z1.a_2 onConfirm, Z1.a_2 onCancel, int changed) {
        this.$label = label;
        this.$description = description;
        this.$preferenceKey = preferenceKey;
        this.$extras = extras;
        this.$checked = checked;
        this.$onValueChange = onValueChange;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$$changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Bit 0 is forced on before I.d_2.R is applied; e.g. a stored 6 becomes 7.
        int changed = I.d_2.R(this.$$changed | 1);
        AiSettingsComposablesKt.showApiKeyDialog(this.$label, this.$description, this.$preferenceKey, this.$extras, this.$checked, this.$onValueChange, this.$onConfirm, this.$onCancel, (I.p_2) obj, changed);
        return M1.n_2.a;
    }
}
