/*
 * Stateless singleton state: equals accepts any PasswordFieldState, and hashCode returns one fixed
 * constant, which agrees with that equality.
 */
package app.ime;

public final class PasswordFieldState implements RecognizerState {
    public static final PasswordFieldState INSTANCE = new PasswordFieldState();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PasswordFieldState)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -949090879;
    }

    public String toString() {
        return "PasswordField";
    }
}
