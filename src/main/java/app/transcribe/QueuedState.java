/*
 * The single shared instance, since the constructor is private, so compare it by identity.
 * toString prints Queued.
 */
package app.transcribe;

/**
 * Nothing is running and no transcript is shown: the screen offers to pick a recording.
 */
public final class QueuedState implements UiState {
    public static final QueuedState INSTANCE = new QueuedState();

    private QueuedState() {
    }

    @Override
    public final String toString() {
        return "Queued";
    }
}
