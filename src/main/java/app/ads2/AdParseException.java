package app.ads2;

/** Thrown when an ad response (its JSON) cannot be parsed; the message, when known, says why. */
public class AdParseException extends Exception {
    public AdParseException() {
        super();
    }

    public AdParseException(String message) {
        super(message);
    }
}
