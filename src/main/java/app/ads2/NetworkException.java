/*
 * IO failure that carries a numeric error code for the base exception and a separate statusCode.
 * fromIOException turns an IOException into a code and returns a dedicated subclass for blocked
 * cleartext traffic. getErrorCode normalises one code and status pair before each constructor
 * passes it up.
 */
package app.ads2;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class NetworkException extends CodedIoException2 {
    public final int statusCode;

    public NetworkException() {
        super(getErrorCode(2008, 1));
        this.statusCode = 1;
    }

    public NetworkException(IOException cause, int errorCode, int statusCode) {
        super(cause, getErrorCode(errorCode, statusCode));
        this.statusCode = statusCode;
    }

    public NetworkException(String message, int errorCode, int statusCode) {
        super(message, getErrorCode(errorCode, statusCode));
        this.statusCode = statusCode;
    }

    public NetworkException(String message, IOException cause, int errorCode, int statusCode) {
        super(message, cause, getErrorCode(errorCode, statusCode));
        this.statusCode = statusCode;
    }

    public static NetworkException fromIOException(IOException cause, int statusCode) {
        int errorCode;
        String message = cause.getMessage();
        // SocketTimeoutException is checked first because it is itself an InterruptedIOException:
        // timeouts give 2002, and other interrupted IO gives 1004.
        if (cause instanceof SocketTimeoutException) {
            errorCode = 2002;
        } else {
            if (cause instanceof InterruptedIOException) {
                errorCode = 1004;
            } else if (message == null || !DefaultCore.lowerCase(message).matches("cleartext.*not permitted.*")) {
                errorCode = 2001;
            } else {
                errorCode = 2007;
            }
        }
        // Code 2007 returns a CleartextBlockedException built from the cause alone, so statusCode
        // is not passed on.
        if (errorCode == 2007) {
            return new CleartextBlockedException(cause);
        }
        return new NetworkException(cause, errorCode, statusCode);
    }

    public static int getErrorCode(int errorCode, int statusCode) {
        // Only the pair (2000, 1) changes, to 2001; e.g. (2000, 2) stays 2000, and the no-argument
        // constructor's (2008, 1) keeps 2008.
        if (errorCode != 2000 || statusCode != 1) {
            return errorCode;
        }
        return 2001;
    }
}
