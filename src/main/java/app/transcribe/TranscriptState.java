/*
 * Holds the process-wide transcription UI state in a static MutableStateFlow that starts at
 * QueuedState, and exposes a read-only StateFlow view of it to observers. publish overwrites the
 * value. deleteLastTranscript puts the flow back to QueuedState and removes last-transcript.json
 * from the app's files directory.
 */
package app.transcribe;

import android.content.Context;

import java.io.File;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class TranscriptState {
    public static final MutableStateFlow stateFlow;
    public static final StateFlow stateHolder;

    static {
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(QueuedState.INSTANCE);
        stateFlow = flow;
        stateHolder = FlowKt.asStateFlow(flow);
    }

    // Returns to the initial state and deletes the saved transcript, unless a transcription is running.
    public static void deleteLastTranscript(Context context) {
        stdlib.Intrinsics.checkNotNullParameter(context, "context");
        MutableStateFlow flow = stateFlow;
        Object uiState = flow.getValue();
        // While a WorkingResult is current, neither the reset nor the file deletion happens.
        if (uiState instanceof WorkingResult) {
            return;
        }
        flow.setValue(QueuedState.INSTANCE);
        try {
            // A missing file makes File.delete return false, which is ignored; a thrown error is
            // wrapped and discarded, and the state is already reset by then.
            new File(context.getFilesDir(), "last-transcript.json").delete();
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }

    public static void publish(UiState uiState) {
        stateFlow.setValue(uiState);
    }
}
