package app.ads2;

public final class AdException extends Exception {
    /**
     * Wraps a cause; the message is the cause's toString, or null when the cause is null.
     */
    public AdException(Throwable th) {
        super(th);
    }
}
