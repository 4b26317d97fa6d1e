/*
 * Immutable listening state that pairs an engine kind with a livePaused flag; two instances are
 * equal only when both match, with the engine compared by reference.
 */
package app.ime;

import app.transcription.EngineKind;

public final class ListeningState implements RecognizerState {
    public final EngineKind engine;
    public final boolean livePaused;

    public ListeningState(EngineKind engine, boolean livePaused) {
        this.engine = engine;
        this.livePaused = livePaused;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListeningState)) {
            return false;
        }
        ListeningState listeningState = (ListeningState) other;
        if (this.engine != listeningState.engine || this.livePaused != listeningState.livePaused) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is the engine's hash times 31 plus the Boolean hash, which is 1231 for true and
        // 1237 for false.
        return Boolean.hashCode(this.livePaused) + (this.engine.hashCode() * 31);
    }

    public String toString() {
        return "Listening(engine=" + this.engine + ", livePaused=" + this.livePaused + ")";
    }
}
