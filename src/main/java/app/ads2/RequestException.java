package app.ads2;

import java.io.IOException;

/** A failed network request; errorCode says why (0 when the message is all there is). */
public class RequestException extends IOException {
    public final int errorCode;

    public RequestException(String message) {
        super(message);
        this.errorCode = 0;
    }

    public RequestException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
