/*
 * A single shared failure meaning that no transcription engine is ready. Every instance equals
 * every other, and toString shows only the class name, not the message.
 */
package app.transcription;

public final class NoEngineAvailable extends EngineFailure {
    /**
     * Shared instance meant to be thrown or compared against; equals makes any other instance
     * match it as well.
     */
    public static final NoEngineAvailable NO_ENGINE = new NoEngineAvailable("No transcription engine is ready", 0);

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoEngineAvailable)) return false;
        return true;
    }

    @Override public int hashCode() {
        // Constant because equals treats all instances as one value.
        return -846330484;
    }

    @Override public String toString() {
        return "NoEngineAvailable";
    }

    public NoEngineAvailable(String message, int mask) {
        super(message, mask);
    }
}
