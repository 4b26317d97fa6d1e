package app.transcribe;

/**
 * What the transcribe screen shows: QueuedState (pick a recording), WorkingResult, DoneResult or
 * FailedResult.
 */
public interface UiState {
}
