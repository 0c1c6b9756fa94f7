package app.ads2;

/** Thrown when a server response cannot be parsed; the cause is the parser's exception. */
public final class ServerResponseException extends Exception {
    public ServerResponseException(String message, Throwable cause) {
        super(message, cause);
    }
}
