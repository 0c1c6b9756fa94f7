package app.ads2;

import java.util.concurrent.Executor;

/**
 * Sends ping urls off the caller's thread: callers post a SendTask on executor, and the task pings
 * the url with one GET whose answer is dropped (a failed ping is not retried).
 */
public final class PingSender {
    public final Executor executor;

    public PingSender(Executor executor) {
        this.executor = executor;
    }

    /** Pings the url on the calling thread. */
    public final void send(String url) {
        new PingThread(url).run();
    }
}
