package app.ime;

import com.jallavia.ime.JallaViaImeService;

import kotlin.jvm.functions.Function1;

/**
 * Hands a one-argument call to the service: index 0 goes to `onMark`, any other to `onPanelText`. The
 * argument is cast to String.
 */
public final class ServiceInvoker implements Function1 {
    public final int index;
    public final JallaViaImeService service;

    public ServiceInvoker(JallaViaImeService service, int index) {
        this.index = index;
        this.service = service;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                return JallaViaImeService.onMark(this.service, (String) value);
            default:
                return JallaViaImeService.onPanelText(this.service, (String) value);
        }
    }
}
