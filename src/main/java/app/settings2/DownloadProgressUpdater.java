/*
 * Callback that folds one progress report into the setup screen's state. Each invoke reads the
 * current SetupState from viewModel.uiState, copies it with one field replaced, and sets the copy
 * back, so every other field keeps its value. The kind chosen at construction decides which field
 * is written and what type the argument is cast to. An argument of the other type fails with
 * ClassCastException before the state is touched.
 */
package app.settings2;

import app.transcription.DownloadProgress;
import tts.Progress;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Kind 0 writes a DownloadProgress into viewModel.uiState, and any other kind writes a Progress.
 */
public final class DownloadProgressUpdater implements Function1 {
    public final int kind;
    public final SetupViewModel viewModel;

    public DownloadProgressUpdater(SetupViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        // The kind is fixed per instance, so one updater always writes the same field.
        switch (this.kind) {
            case 0:
                {
                    DownloadProgress it = (DownloadProgress) p0;
                    MutableStateFlow mutableStateFlow = viewModel.uiState;
                    // In the copy$default mask a set bit keeps the current field. 536870655 clears
                    // only bit 8, so only the ninth argument, it, replaces the current value.
                    mutableStateFlow.setValue(SetupState.copy((SetupState) mutableStateFlow.getValue(), null, false, null, false, false, false, null, null, it, null, null, false, null, null, false, null, null, false, false, false, false, null, null, null, null, null, null, false, null, 536870655));
                    return Unit.INSTANCE;
                }
            // Every kind other than 0 lands here, so 1, 2 and -1 all treat the argument as a
            // Progress.
            default:
                {
                    Progress it = (Progress) p0;
                    MutableStateFlow mutableStateFlow = viewModel.uiState;
                    // 268435455 clears only bit 28, so only the 29th argument, the event, replaces
                    // the current value.
                    mutableStateFlow.setValue(SetupState.copy((SetupState) mutableStateFlow.getValue(), null, false, null, false, false, false, null, null, null, null, null, false, null, null, false, null, null, false, false, false, false, null, null, null, null, null, null, false, it, 268435455));
                    return Unit.INSTANCE;
                }
        }
    }
}
