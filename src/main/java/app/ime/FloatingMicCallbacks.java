/*
 * A plain holder that pairs the floating mic's tap action with five service callbacks, all set
 * once by the single constructor.
 */
package app.ime;

/**
 * The floating mic's six service callbacks (kind 0). Copies of okhttp's Request (kind 1) and
 * Compose's TextActionModeCallback (kind 2) once shared this class; those parts are in
 * Request.java and TextActionModeCallback.java beside it, out of the build.
 */
public final class FloatingMicCallbacks {
    // Always 0: the callbacks (see above).
    public final int kind;
    /**
     * onTap is final while the other five fields are public and mutable, so they can be swapped
     * after construction.
     */
    public final Object onTap;
    public Object onStart;
    public Object onStop;
    public Object onCancel;
    public Object onText;
    public Object onRetry;

    /**
     * The fields hold callbacks, not request data.
     */
    public FloatingMicCallbacks(NoArgFunctionRef onTap, ServiceSupplier onStart, ServiceSupplier onStop, ServiceSupplier onCancel, ServiceInvoker onText, ServiceSupplier onRetry) {
        this.kind = 0;
        this.onTap = onTap;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onCancel = onCancel;
        this.onText = onText;
        this.onRetry = onRetry;
    }

}
