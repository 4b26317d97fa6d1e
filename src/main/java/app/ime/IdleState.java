/*
 * Immutable idle recognizer state that carries only the engine kind. Equality compares the engine
 * by reference and the hash is the engine's hash, so two idle states with the same engine match as
 * keys.
 */
package app.ime;

import app.transcription.EngineKind;

public final class IdleState implements RecognizerState {
    public final EngineKind engine;

    public IdleState(EngineKind engine) {
        this.engine = engine;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdleState)) {
            return false;
        }
        if (this.engine != ((IdleState) other).engine) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.engine.hashCode();
    }

    public String toString() {
        return "Idle(engine=" + this.engine + ")";
    }
}
