package app.ime;

import M1.Unit;

/**
 * One callable per floating-mic action. kind selects a listener callback or a change to recording
 * visibility.
 */
public final class ServiceActionCallable implements Z1.a_2 {
    public final int kind;
    public final FloatingMicController owner;

    public ServiceActionCallable(FloatingMicController floatingMicController, int kind) {
        this.kind = kind;
        this.owner = floatingMicController;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                ((ServiceSupplier) this.owner.listener.onStart).a();
                break;
            case 1:
                ((ServiceSupplier) this.owner.listener.onStop).a();
                break;
            case 2:
                this.owner.setRecordingVisible(true);
                break;
            case 3:
                ((ServiceSupplier) this.owner.listener.onCancel).a();
                break;
            case 4:
                ((ServiceSupplier) this.owner.listener.onRetry).a();
                break;
            // Any kind above 4 hides the recording view.
            default:
                this.owner.setRecordingVisible(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
