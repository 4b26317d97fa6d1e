/*
 * Immutable recognizer state that carries an error message, with equality, hashing and the string
 * form based on that message.
 */
package app.ime;

import stdlib.Intrinsics;
public final class ErrorState implements RecognizerState {
    public final String message;

    public ErrorState(String message) {
        // Rejecting a null message here lets hashCode call message.hashCode directly, and toString
        // always prints it as Error(message=...).
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((ErrorState) obj).message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    public String toString() {
        return "Error(message=" + this.message + ")";
    }
}
