package app.ads2;

/** An exception that carries a numeric error code beside its message. */
public class StatusException extends Exception {
    public final int code;

    public StatusException(int code, String message) {
        super(message);
        this.code = code;
    }
}
