/*
 * Wraps an IOException or RuntimeException as a checked exception with a null message, keeping the
 * original exception as the cause.
 */
package app.ads2;

import java.io.IOException;

public final class WrappedException extends Exception {
    public WrappedException(Throwable throwable) {
        // Passing null explicitly means getMessage returns null instead of the cause's text.
        super(null, throwable);
    }

    public static WrappedException fromIOException(IOException ioException) {
        return new WrappedException(ioException);
    }

    public static WrappedException fromRuntimeException(RuntimeException runtimeException) {
        return new WrappedException(runtimeException);
    }
}
