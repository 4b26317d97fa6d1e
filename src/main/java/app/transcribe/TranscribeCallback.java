/*
 * One-argument callback with kind-dependent slots. Kind 0 receives the picked URI and, when a file
 * was chosen, clears a state and starts transcription under the file's display name. Kind 1 turns
 * a progress update into a published WorkingResult and a refreshed notification. Kind 4 is a
 * keyboard action that submits a text state and then empties it. Kinds 2, 3 and any other value
 * store the new string in a map under the currently selected cloud provider.
 */
package app.transcribe;

import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;

import app.progress.ProgressUpdate;
import com.jallavia.core.asr.CloudProvider;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.jallavia.app.transcribe.TranscribeService;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TranscribeCallback implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TranscribeCallback(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                Uri uri = (Uri) value;
                // A null URI (no file chosen) leaves everything unchanged.
                if (uri != null) {
                    ((MutableState) second).setValue(null);
                    Context context = (Context) first;
                    TranscribeScreenKt.startTranscription(context, uri, TranscribeScreenKt.getDisplayName(context, uri));
                }
                return unit;
            case 1:
                ProgressUpdate progressUpdate = (ProgressUpdate) value;
                TranscribeService transcribeService = (TranscribeService) first;
                String fileName = (String) second;
                TranscriptState.publish(new WorkingResult(fileName, progressUpdate.phase, progressUpdate.fraction, progressUpdate.partsDone, progressUpdate.partsTotal));
                // The fraction becomes a truncated percent (0.999 gives 99); id 42 replaces the
                // foreground notification.
                transcribeService.getSystemService(NotificationManager.class).notify(42, transcribeService.buildProgressNotification(fileName, progressUpdate.phase, (int) (progressUpdate.fraction * 100.0f), progressUpdate.partsDone, progressUpdate.partsTotal));
                return unit;
            case 4:
                // Only the receiver is checked; the scope is not otherwise used.
                Intrinsics.checkNotNullParameter((KeyboardActionScope) value, "$this$KeyboardActions");
                String text = (String) ((MutableState) second).getValue();
                ((Function1) first).invoke(text);
                ((MutableState) second).setValue("");
                return unit;
            default:
                String newValue = (String) value;
                stdlib.Intrinsics.checkNotNullParameter(newValue, "it");
                // The key is whichever provider the state holds when the text changes, so the edit
                // lands in the selected provider's entry, overwriting any previous value for it.
                CloudProvider provider = (CloudProvider) ((MutableState) second).getValue();
                ((SnapshotStateMap) first).put(provider, newValue);
                return unit;
        }
    }
}
