package app.ime;

/**
 * The floating mic's listener: six service callbacks (kind 0). R8 had merged okhttp's Request
 * (kind 1) and Compose's TextActionModeCallback (kind 2) into this class; those parts are now in
 * Request.java and TextActionModeCallback.java beside it, out of the build.
 */
public final class HttpRequest {
    // Always 0: the listener (see above).
    public final int kind;
    public final Object onTap;
    public Object onStart;
    public Object onStop;
    public Object onCancel;
    public Object callback;
    public Object onRetry;

    /**
     * Here the fields hold callbacks, not request data.
     */
    public HttpRequest(NoArgFunctionRef onTap, ServiceSupplier onStart, ServiceSupplier onStop, ServiceSupplier onCancel, ServiceInvoker callback, ServiceSupplier onRetry) {
        this.kind = 0;
        this.onTap = onTap;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onCancel = onCancel;
        this.callback = callback;
        this.onRetry = onRetry;
    }

}
