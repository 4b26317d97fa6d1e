package app.transcription;

public final class RateLimitedException extends TranscriptionException {
    // Seconds the server asked us to wait, when it said.
    public final Integer retryAfterSeconds;

    public RateLimitedException(Integer retryAfterSeconds) {
        // The wait is added to the message only when it is known, e.g. "; retry in 30s".
        super("Rate limited by the transcription service" + (retryAfterSeconds != null ? "; retry in " + retryAfterSeconds.intValue() + "s" : ""), 0);
        this.retryAfterSeconds = retryAfterSeconds;
    }
}
