/*
 * TranscriptionException subtype that passes its message and integer flags straight to the parent
 * constructor.
 */
package app.transcription;

public final class SimpleTranscriptionException extends TranscriptionException {
    public SimpleTranscriptionException(String message, int flags) {
        super(message, flags);
    }
}
