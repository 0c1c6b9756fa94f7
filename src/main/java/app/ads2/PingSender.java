package app.ads2;

import java.util.concurrent.Executor;

/**
 * Sends ping urls off the caller's thread: callers post a SendTask on executor, and the task pings
 * the url with one GET whose answer is dropped (a failed ping is not retried). Whoever makes one
 * sets executor (nothing in the tree makes one yet).
 */
public final class PingSender {
    public Executor executor;

    /** Pings the url on the calling thread. */
    public final void send(String url) {
        new PingThread(url).run();
    }
}
