/*
 * Thread factory that lets the default factory create each thread and then names the threads
 * gads-1, gads-2 and so on.
 */
package app.ads2;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GadsThreadFactory implements ThreadFactory {

    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    /**
     * The counter starts at 1, and getAndIncrement is atomic, so concurrent calls get distinct
     * numbers.
     */
    public final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = defaultFactory.newThread(r);
        thread.setName("gads-" + threadCount.getAndIncrement());
        return thread;
    }
}
