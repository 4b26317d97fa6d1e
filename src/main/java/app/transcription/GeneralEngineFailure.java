package app.transcription;

/**
 * The concrete EngineFailure that carries only a message and no extra data.
 */
public final class GeneralEngineFailure extends EngineFailure {
    public GeneralEngineFailure(String message, int mask) {
        super(message, mask);
    }
}
