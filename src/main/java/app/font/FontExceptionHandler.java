/*
 * A context element, keyed by the constructor's argument, whose handleException does nothing with
 * each throwable it receives.
 */
package app.font;

import coroutines.AbstractElement;
import coroutines.ContextKey;
import jobs.ExceptionHandler;

/**
 * Exception handler that ignores every exception.
 */
public final class FontExceptionHandler extends AbstractElement implements ExceptionHandler {
    public FontExceptionHandler(ContextKey key) {
        super(key);
    }

    @Override
    public final void handleException(Throwable th) {
    }
}
