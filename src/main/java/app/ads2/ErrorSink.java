package app.ads2;

/**
 * Receives the error that ends adapter initialization (an init timeout or a malformed CLD response).
 */
public interface ErrorSink {
    void report(Throwable error);

    /** Same as report. */
    default void reportError(Throwable error) {
        report(error);
    }
}
