package app.ime;

import com.jallavia.ime.JallaViaImeService;

import kotlin.jvm.functions.Function1;

/**
 * Dispatches a one-argument call to the service: index 0 goes to `h`, any other to `b`. The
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
                return JallaViaImeService.h(this.service, (String) value);
            default:
                return JallaViaImeService.b(this.service, (String) value);
        }
    }
}
