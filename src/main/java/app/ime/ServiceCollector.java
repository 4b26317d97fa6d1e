/*
 * Receives values from two coroutine flows for the input method service, chosen by index. Index 0
 * takes audio levels and passes them to the floating mic button. Any other index takes recognition
 * results, records them in the live metrics and shows changed partial text as composing text. emit
 * always finishes at once by returning Unit.
 */
package app.ime;

import android.view.inputmethod.InputConnection;

import com.jallavia.ime.JallaViaImeService;

import app.transcription2.ResultState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ServiceCollector implements FlowCollector {
    public final int index;
    public final JallaViaImeService service;

    public ServiceCollector(JallaViaImeService service, int index) {
        this.index = index;
        this.service = service;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.index) {
            case 0:
                // Index 0 expects a Number; the level is dropped when the floating mic or its
                // button is absent.
                float level = ((Number) value).floatValue();
                FloatingMicController floatingMicController = this.service.floatingMic;
                if (floatingMicController != null) {
                    FloatingMicView floatingMicView = floatingMicController.micButton;
                    if (floatingMicView != null) {
                        floatingMicView.setLevel(level);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Any other index expects a ResultState; metrics are updated for every result,
                // including empty or repeated text.
                ResultState resultState = (ResultState) value;
                JallaViaImeService jallaViaImeService = this.service;
                jallaViaImeService.liveMetrics.lastInfo = resultState.info;
                jallaViaImeService.liveMetrics.record(resultState);
                String text = resultState.text;
                // Only push a new partial result into the composing region when it changed.
                if (text.length() > 0 && !stdlib.Intrinsics.areEqual(text, jallaViaImeService.lastPartial)) {
                    jallaViaImeService.lastPartial = text;
                    InputConnection currentInputConnection = jallaViaImeService.getCurrentInputConnection();
                    if (currentInputConnection != null) {
                        // A new cursor position of 1 puts the cursor just after the composed text.
                        currentInputConnection.setComposingText(jallaViaImeService.spacedText(text), 1);
                    }
                    // Set true even when there is no input connection, because it sits after the
                    // null check rather than inside it.
                    jallaViaImeService.hasComposingText = true;
                }
                return Unit.INSTANCE;
        }
    }
}
