package audio.codec;

import java.io.IOException;

/**
 * Extends IOException so handlers for I/O failures also catch it. The messages are written for the
 * person using the app.
 */
public final class DecodeException extends IOException {
    public DecodeException(String message) {
        super(message);
    }
}
