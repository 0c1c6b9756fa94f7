package app.measurement2;

/**
 * A message argument that Logger2 prints as is, even when the other arguments are redacted.
 */
public final class LogMessage {
    public final String message;

    public LogMessage(String message) {
        this.message = message;
    }
}
