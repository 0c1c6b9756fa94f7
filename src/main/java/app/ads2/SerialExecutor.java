/*
 * Holds a thread pool with one core thread and one maximum thread over an unbounded queue, so
 * submitted work runs one task at a time in order. It also has a current-task slot and a pending
 * deque.
 */
package app.ads2;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SerialExecutor {
    public final ThreadPoolExecutor executor;
    public BackgroundTask current = null;
    public final ArrayDeque queue = new ArrayDeque();

    public SerialExecutor() {
        LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        this.executor = new ThreadPoolExecutor(1, 1, 1L, timeUnit, workQueue);
    }
}
