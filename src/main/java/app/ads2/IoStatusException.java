/*
 * Wraps an IOException together with an int code that is passed to the superclass.
 */
package app.ads2;

import java.io.IOException;

public final class IoStatusException extends CodedIoException2 {
    public IoStatusException(final IOException e, final int code) {
        super(e, code);
    }
}
