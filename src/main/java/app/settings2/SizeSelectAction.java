package app.settings2;

import app.features.Feature;
import com.jallavia.core.asr.WhisperModel;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Picks what happens when a model size is chosen. A small model that is not unlocked prompts instead
 * of selecting.
 */
public final class SizeSelectAction implements Function0 {
    public final WhisperModel model;
    public final boolean smallUnlocked;
    public final boolean downloaded;
    public final Function1 onSelect;
    public final Function1 onDownload;
    public final MutableState lockedFeature;

    public SizeSelectAction(WhisperModel model, boolean smallUnlocked, boolean downloaded, Function1 onSelect, Function1 onDownload, MutableState lockedFeature) {
        this.model = model;
        this.smallUnlocked = smallUnlocked;
        this.downloaded = downloaded;
        this.onSelect = onSelect;
        this.onDownload = onDownload;
        this.lockedFeature = lockedFeature;
    }

    @Override
    public final Object invoke() {
        WhisperModel small = WhisperModel.SMALL;
        WhisperModel model = this.model;

        // Only SMALL is gated by unlocking. Any other model goes straight to onSelect or onDownload.
        if (model == small && !this.smallUnlocked) {
            Feature smallModel = Feature.SMALL_MODEL;
            this.lockedFeature.setValue(smallModel);
        } else if (this.downloaded) {
            this.onSelect.invoke(model);
        } else {
            this.onDownload.invoke(model);
        }
        return Unit.INSTANCE;
    }
}
