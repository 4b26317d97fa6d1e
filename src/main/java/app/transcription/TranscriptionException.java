package app.transcription;

/**
 * Controlled transcription failure whose message is meant for the user as-is.
 */
public class TranscriptionException extends Exception {
    /**
     * This form takes no cause; use the other constructor to chain one.
     */
    public TranscriptionException(String message, int mask) {
        super(message, null);
    }

    public TranscriptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
