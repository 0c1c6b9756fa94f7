/*
 * Adapts an IOException into a ParsingIoException by passing it to the superclass constructor.
 */
package app.ads2;

import java.io.IOException;

public final class WrappedIOException extends ParsingIoException {
    public WrappedIOException(IOException iOException) {
        super(iOException);
    }
}
