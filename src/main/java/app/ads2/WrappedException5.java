package app.ads2;

/**
 * A checked exception that wraps the failure of a remote adapter call; getCause() is the
 * original throwable.
 */
public final class WrappedException5 extends Exception {
    public WrappedException5(Throwable cause) {
        super(cause);
    }
}
