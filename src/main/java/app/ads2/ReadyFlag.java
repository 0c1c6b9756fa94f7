package app.ads2;

/**
 * A flag that a handler sets once something is ready (CallbackDispatcher kind 1 sets ready and then
 * calls notifyReady). Threads waiting on the flag's monitor are woken by notifyReady.
 */
public final class ReadyFlag {
    /** True once the awaited thing is ready; never reset. */
    public volatile boolean ready;

    /** Wakes every thread waiting on this flag so it can read ready again. */
    public final synchronized void notifyReady() {
        notifyAll();
    }
}
