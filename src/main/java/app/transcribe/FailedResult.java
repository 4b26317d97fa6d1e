/*
 * Failure outcome of a transcription, pairing the file name with a message; equality, hash
 * (fileName*31 + message) and toString follow the data-class pattern under the name Failed.
 */
package app.transcribe;

public final class FailedResult implements UiState {
    public final String fileName;
    public final String message;

    public FailedResult(String fileName, String message) {
        this.fileName = fileName;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedResult)) {
            return false;
        }
        FailedResult failedResult = (FailedResult) other;
        return stdlib.Intrinsics.areEqual(this.fileName, failedResult.fileName) && stdlib.Intrinsics.areEqual(this.message, failedResult.message);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so a null in either makes hashCode throw.
        return this.message.hashCode() + (this.fileName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failed(fileName=" + this.fileName + ", message=" + this.message + ")";
    }
}
