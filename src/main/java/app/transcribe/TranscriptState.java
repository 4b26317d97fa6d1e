package app.transcribe;

import android.content.Context;

import java.io.File;

import m2.J_2;
import m2.z_2;

public abstract class TranscriptState {
    public static final J_2 stateFlow;
    public static final m2.u_2 stateHolder;

    static {
        J_2 flow = z_2.b(QueuedState.INSTANCE);
        stateFlow = flow;
        stateHolder = new m2.u_2(flow);
    }

    // Returns to the initial state and deletes the saved transcript, unless a transcription is running.
    public static void reset(Context context) {
        a2.i_2.e(context, "context");
        J_2 flow = stateFlow;
        Object uiState = flow.getValue();
        // A running transcription is never interrupted: the state stays as it is and the saved
        // transcript file is kept.
        if (uiState instanceof WorkingResult) {
            return;
        }
        // The state is reset before the delete, so a failed delete still leaves the queued state
        // in place.
        flow.g(null, QueuedState.INSTANCE);
        try {
            new File(context.getFilesDir(), "last-transcript.json").delete();
        } catch (Throwable e) {
            c2.a_2.s(e);
        }
    }

    public static void setState(UiState uiState) {
        stateFlow.g(null, uiState);
    }
}
