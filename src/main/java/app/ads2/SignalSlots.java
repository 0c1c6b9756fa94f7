package app.ads2;

/**
 * Per-adapter initialization events: an adapter named by its class name starts, succeeds, or fails
 * with a short reason ("timeout", "error").
 */
public interface SignalSlots {
    void markInitializing(String adapterName);

    void succeed(String adapterName);

    void fail(String adapterName, String reason);

    /** Same as markInitializing. */
    default void reportStarted(String adapterName) {
        markInitializing(adapterName);
    }

    /** Same as fail: the adapter ended with the given reason. */
    default void report(String adapterName, String reason) {
        fail(adapterName, reason);
    }
}
