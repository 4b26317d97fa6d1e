/*
 * Collects several small zero-argument lambdas in one class, choosing the behaviour by kind and
 * casting the stored source to the type that kind expects. Kinds 0, 4 and above 5 return progress
 * fractions, and kind 1 triggers a keyboard backspace callback. Kinds 2, 3 and 5 create Compose
 * mutable states or obtain the app container instance. A source of the wrong type for its kind
 * throws ClassCastException on invoke.
 */
package app.transcribe;

import app.dictation.AppContainer;
import app.dictation.ClientKind;
import app.transcription.DownloadProgress;
import app.ime.KeyboardView;
import app.settings2.SetupState;

import com.jallavia.app.JallaViaApplication;
import com.jallavia.core.asr.CloudProvider;

import androidx.compose.runtime.SnapshotStateKt;

import tts.Progress;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import compose.Runtime;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final Object source;

    public ValueSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        float fraction = 0.0f;
        Object source = this.source;
        switch (this.kind) {
            case 0:
                // Clamps the working fraction into 0..1, so 1.3 becomes 1.0 and -0.2 becomes 0.0.
                return RangesKt.coerceIn(((WorkingResult) source).fraction, 0.0f, 1.0f);
            case 1:
                ((KeyboardView) source).onBackspace.invoke();
                return Unit.INSTANCE;
            case 2:
                return SnapshotStateKt.mutableStateOf(CloudProvider.fromKey((String) source), SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                JallaViaApplication application = (JallaViaApplication) source;
                AppContainer.Companion container = AppContainer.Companion;
                return container.getInstance(application, ClientKind.APP);
            case 4:
                Progress progress = (Progress) source;
                long total = progress.total;
                // A total of zero or less returns 0.0 instead of dividing by zero. Otherwise 25
                // done of 100 gives 0.25; unlike kind 0, this result is not clamped.
                if (total > 0) {
                    fraction = ((float) progress.done) / ((float) total);
                }
                return fraction;
            case 5:
                // The state starts true when the setup cannot yet transcribe, and false once
                // canTranscribe returns true.
                return compose.Runtime.mutableStateOf(!((SetupState) source).canTranscribe(), Runtime.StructuralEqualityPolicy);
            default:
                DownloadProgress downloadProgress = (DownloadProgress) source;
                long totalBytes = downloadProgress.totalBytes;
                // Every kind above 5 treats source as DownloadProgress and guards a non-positive
                // totalBytes the same way, returning 0.0.
                if (totalBytes > 0) {
                    fraction = ((float) downloadProgress.bytesDownloaded) / ((float) totalBytes);
                }
                return fraction;
        }
    }
}
