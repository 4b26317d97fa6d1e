package app.settings2;

import com.jallavia.core.asr.CloudProvider;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ModelNameProvider implements Function0 {
    public final int $variant;
    public final String $customName;
    public final String $currentProvider;

    public ModelNameProvider(String customName, String currentProvider, int variant) {
        this.$variant = variant;
        this.$customName = customName;
        this.$currentProvider = currentProvider;
    }

    // Variant 0 yields the custom name, any other the model name with "whisper-1" as default.
    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0: {
                String name = this.$customName;
                // The name becomes null when it is null, when StringsKt.isBlank(name) is true, or when the
                // provider key does not resolve to CUSTOM; null then yields "".
                if (name == null || StringsKt.isBlank(name) || CloudProvider.fromKey(this.$currentProvider) != CloudProvider.CUSTOM) {
                    name = null;
                }
                return compose.Runtime.mutableStateOf(name == null ? "" : name, compose.Runtime.StructuralEqualityPolicy);
            }
            default: {
                String name;
                // Unlike variant 0, the custom name is not passed to s0 here, so under CUSTOM it
                // is used as is; only a null name falls back to "whisper-1".
                if (CloudProvider.fromKey(this.$currentProvider) == CloudProvider.CUSTOM) {
                    name = this.$customName;
                } else {
                    name = null;
                }
                return compose.Runtime.mutableStateOf(name == null ? "whisper-1" : name, compose.Runtime.StructuralEqualityPolicy);
            }
        }
    }
}
