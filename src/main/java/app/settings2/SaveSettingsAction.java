/*
 * Saves provider settings and then calls the dismiss callback: the selected CloudProvider is read
 * from the shared MutableState when invoke runs, not at construction, and is passed with the
 * captured base URL, API key and model to the saver.
 */
package app.settings2;

import com.jallavia.core.asr.CloudProvider;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class SaveSettingsAction implements Function0 {
    public final String $apiKey;
    public final Function0 $onDismiss;
    public final String $baseUrl;
    public final Function4 $saver;
    public final MutableState $selectedProvider;
    public final String $model;

    public SaveSettingsAction(Function4 saver, String baseUrl, String apiKey, String model, Function0 onDismiss, MutableState selectedProvider) {
        this.$saver = saver;
        this.$baseUrl = baseUrl;
        this.$apiKey = apiKey;
        this.$model = model;
        this.$onDismiss = onDismiss;
        this.$selectedProvider = selectedProvider;
    }

    @Override
    public final Object invoke() {
        // A value other than a CloudProvider makes the cast throw ClassCastException before
        // anything is saved; null passes the cast.
        this.$saver.invoke((CloudProvider) this.$selectedProvider.getValue(), this.$baseUrl, this.$apiKey, this.$model);
        // onDismiss runs only after saver.invoke returns normally.
        this.$onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
