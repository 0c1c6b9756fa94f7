/*
 * Checked exception that either wraps another exception as its cause or carries neither a message
 * nor a cause.
 */
package app.ads2;

public final class SafeException extends Exception {
    public SafeException(Exception e) {
        super(e);
    }

    public SafeException() {
        super();
    }
}
