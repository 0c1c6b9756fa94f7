/*
 * Wraps a ProcessingException2 as an IOException carrying the fixed error code 6001.
 */
package app.ads2;

import java.io.IOException;

public final class CodedIoException extends IOException {
    public final int errorCode = 6001;

    public CodedIoException(ProcessingException2 e) {
        super(e);
    }
}
