/*
 * IOException subtype carrying a message, optionally with an ArrayIndexOutOfBoundsException as its
 * cause.
 */
package app.ads2;

import java.io.IOException;

public class ProcessingException extends IOException {
    public ProcessingException(String str) {
        super(str);
    }

    public ProcessingException(String str, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
        super(str, arrayIndexOutOfBoundsException);
    }
}
