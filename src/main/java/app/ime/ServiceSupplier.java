package app.ime;

import com.jallavia.ime.JallaViaImeService;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback that dispatches by index to a service entry point. Indices 0 to 6 each
 * have their own target; any other index falls through to `onFloatingMicRetry`.
 */
public final class ServiceSupplier implements Function0 {
    public final int index;
    public final JallaViaImeService service;

    public ServiceSupplier(JallaViaImeService service, int index) {
        this.index = index;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return JallaViaImeService.onSwitchKeyboard(this.service);
            case 1:
                return JallaViaImeService.onReadAloud(this.service);
            case 2:
                return JallaViaImeService.onEnter(this.service);
            case 3:
                return JallaViaImeService.onBackspace(this.service);
            case 4:
                return JallaViaImeService.onFloatingMicStart(this.service);
            case 5:
                return JallaViaImeService.onFloatingMicStop(this.service);
            case 6:
                return JallaViaImeService.onFloatingMicCancel(this.service);
            default:
                return JallaViaImeService.onFloatingMicRetry(this.service);
        }
    }
}
