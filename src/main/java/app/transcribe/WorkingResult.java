/*
 * In-progress transcription state: file name, current phase, fraction done and, for work split
 * into parts, the count done out of the total. Equality, hash and toString follow the data-class
 * pattern under the name Working; FuzzyMatchCallback and TranscribeCallback build these for
 * TranscriptState.publish.
 */
package app.transcribe;

import app.progress.ProgressState;

public final class WorkingResult implements UiState {
    public final String fileName;
    public final float fraction;
    public final ProgressState phase;
    public final int partsDone;
    public final int partsTotal;

    public WorkingResult(String fileName, ProgressState phase, float fraction, int partsDone, int partsTotal) {
        this.fileName = fileName;
        this.phase = phase;
        this.fraction = fraction;
        this.partsDone = partsDone;
        this.partsTotal = partsTotal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkingResult)) {
            return false;
        }
        WorkingResult workingResult = (WorkingResult) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return stdlib.Intrinsics.areEqual(this.fileName, workingResult.fileName) && this.phase == workingResult.phase && Float.compare(this.fraction, workingResult.fraction) == 0 && this.partsDone == workingResult.partsDone && this.partsTotal == workingResult.partsTotal;
    }

    @Override
    public final int hashCode() {
        // Fields fold in as hash*31 + next in constructor order: fileName, phase, fraction,
        // partsDone, partsTotal.
        return Integer.hashCode(this.partsTotal) + (Integer.hashCode(this.partsDone) + (Float.hashCode(this.fraction) + (this.phase.hashCode() + (this.fileName.hashCode() * 31)) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "Working(fileName=" + this.fileName + ", phase=" + this.phase + ", fraction=" + this.fraction + ", partsDone=" + this.partsDone + ", partsTotal=" + this.partsTotal + ")";
    }
}
