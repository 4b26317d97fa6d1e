/*
 * Immutable transcribing state that carries the engine kind, with equality and hashing based on
 * that engine alone.
 */
package app.ime;

import app.transcription.EngineKind;
import stdlib.Intrinsics;

public final class TranscribingState implements RecognizerState {
    public final EngineKind engine;

    public TranscribingState(EngineKind engine) {
        // The constructor rejects a null engine, so hashCode can call engine.hashCode directly and
        // equals compares the engine by reference.
        Intrinsics.checkNotNullParameter(engine, "engine");
        this.engine = engine;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranscribingState)) {
            return false;
        }
        if (this.engine != ((TranscribingState) other).engine) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.engine.hashCode();
    }

    public String toString() {
        return "Transcribing(engine=" + this.engine + ")";
    }
}
