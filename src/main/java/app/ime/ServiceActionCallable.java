/*
 * Kinds 0, 1, 3 and 4 invoke the controller's start, stop, cancel and retry callbacks, and kind 2
 * shows the recording view. The method always returns Unit, so it fits wherever a Function0
 * callback is expected.
 */
package app.ime;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One callable per floating-mic action. kind selects a service callback or a change to recording
 * visibility.
 */
public final class ServiceActionCallable implements Function0 {
    public final int kind;
    public final FloatingMicController owner;

    public ServiceActionCallable(FloatingMicController floatingMicController, int kind) {
        this.kind = kind;
        this.owner = floatingMicController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ServiceSupplier) this.owner.callbacks.onStart).invoke();
                break;
            case 1:
                ((ServiceSupplier) this.owner.callbacks.onStop).invoke();
                break;
            case 2:
                this.owner.setRecordingVisible(true);
                break;
            case 3:
                ((ServiceSupplier) this.owner.callbacks.onCancel).invoke();
                break;
            case 4:
                ((ServiceSupplier) this.owner.callbacks.onRetry).invoke();
                break;
            // Any unlisted kind, not just 5, hides the recording view.
            default:
                this.owner.setRecordingVisible(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
