/*
 * Value holding a finished transcription: source file name, timed segments, full text, the engine
 * used and the duration in milliseconds; it is one of the UiState variants next to WorkingResult
 * and FailedResult. Equality and hashing cover all five fields, so results with the same content
 * compare equal, and toString prints them under the name Done.
 */
package app.transcribe;

import app.transcription.EngineKind;
import app.transcription.Segment;

import java.util.List;

public final class DoneResult implements UiState {
    public final EngineKind engine;
    public final long durationMs;
    public final String fileName;
    public final List<Segment> segments;
    public final String text;

    public DoneResult(String fileName, List segments, String text, EngineKind engine, long durationMs) {
        // Only engine is checked here; hashCode also dereferences text, segments and fileName, so
        // a null in any of those throws there rather than at construction.
        stdlib.Intrinsics.checkNotNullParameter(engine, "engine");
        this.fileName = fileName;
        this.segments = segments;
        this.text = text;
        this.engine = engine;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoneResult)) {
            return false;
        }
        DoneResult doneResult = (DoneResult) other;
        if (!stdlib.Intrinsics.areEqual(this.fileName, doneResult.fileName)) {
            return false;
        }
        if (!stdlib.Intrinsics.areEqual(this.segments, doneResult.segments)) {
            return false;
        }
        if (!stdlib.Intrinsics.areEqual(this.text, doneResult.text)) {
            return false;
        }
        if (this.engine != doneResult.engine) {
            return false;
        }
        // Duration is compared exactly as a long, so the same transcript with a different duration
        // is not equal.
        return this.durationMs == doneResult.durationMs;
    }

    @Override
    public final int hashCode() {
        // Each field folds in as hash*31 + next, in the order fileName, segments, text, engine,
        // durationMs, matching the fields compared in equals.
        int hash = (this.text.hashCode() + (this.segments.hashCode() + (this.fileName.hashCode() * 31)) * 31) * 31;
        return Long.hashCode(this.durationMs) + ((this.engine.hashCode() + hash) * 31);
    }

    @Override
    public final String toString() {
        return "Done(fileName=" + this.fileName + ", segments=" + this.segments + ", text=" + this.text + ", engine=" + this.engine + ", durationMs=" + this.durationMs + ")";
    }
}
