package app.ads2;

/** A failed ad load, with its error code (or a message when the reason is only text). */
public class AdLoadException extends Exception {
    public final int errorCode;

    public AdLoadException(int errorCode) {
        this.errorCode = errorCode;
    }

    public AdLoadException(String message) {
        super(message);
        this.errorCode = 1;
    }

    public AdLoadException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public AdLoadException(String message, Throwable cause) {
        super(message, cause);
        this.errorCode = 1;
    }
}
