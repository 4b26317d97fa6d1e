package app.settings2;

import com.jallavia.core.asr.CloudProvider;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class SaveSettingsAction implements Function0 {
    public final String $label;
    public final Function0 $onSaved;
    public final String $prefKey;
    public final Function4 $saver;
    public final MutableState $settingState;
    public final String $tag;

    public SaveSettingsAction(Function4 saver, String prefKey, String label, String tag, Function0 onSaved, MutableState settingState) {
        this.$saver = saver;
        this.$prefKey = prefKey;
        this.$label = label;
        this.$tag = tag;
        this.$onSaved = onSaved;
        this.$settingState = settingState;
    }

    @Override
    public final Object invoke() {
        // The state is read when the action runs, not at construction, so the current value is
        // saved; a non-null value of another type throws ClassCastException.
        this.$saver.invoke((CloudProvider) this.$settingState.getValue(), this.$prefKey, this.$label, this.$tag);
        // onSaved runs only after saver.b returns normally.
        this.$onSaved.invoke();
        return Unit.INSTANCE;
    }
}
