/*
 * Creates one FontExceptionHandler keyed by ErrorPolicy.INSTANCE at class load and shares it
 * statically.
 */
package app.font;

import jobs.ErrorPolicy;

public final class FontScopes {

    public static final FontExceptionHandler handler;

    static {
        FontExceptionHandler fontModule = new FontExceptionHandler(ErrorPolicy.INSTANCE);
        handler = fontModule;
    }
}
