/*
 * Shared base for failures of a transcription engine itself; the mask passes through unchanged.
 */
package app.transcription;

public abstract class EngineFailure extends TranscriptionException {
    public EngineFailure(String message, int mask) {
        super(message, mask);
    }
}
