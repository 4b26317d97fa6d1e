package app.settings2;

import app.features.Feature;
import com.jallavia.core.asr.WhisperModel;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Picks what happens when a model size is chosen. A small size that is not ready prompts instead
 * of selecting.
 */
public final class SizeSelectAction implements Function0 {
    public final WhisperModel size;
    public final boolean smallReady;
    public final boolean flag;
    public final Function1 primary;
    public final Function1 fallback;
    public final MutableState promptState;

    public SizeSelectAction(WhisperModel size, boolean smallReady, boolean flag, Function1 primary, Function1 fallback, MutableState promptState) {
        this.size = size;
        this.smallReady = smallReady;
        this.flag = flag;
        this.primary = primary;
        this.fallback = fallback;
        this.promptState = promptState;
    }

    @Override
    public final Object invoke() {
        WhisperModel small = WhisperModel.SMALL;
        WhisperModel size = this.size;

        // Only SMALL is gated by readiness. Any other size goes straight to primary or fallback.
        if (size == small && !this.smallReady) {
            Feature smallModel = Feature.SMALL_MODEL;
            this.promptState.setValue(smallModel);
        } else if (this.flag) {
            this.primary.invoke(size);
        } else {
            this.fallback.invoke(size);
        }
        return Unit.INSTANCE;
    }
}
