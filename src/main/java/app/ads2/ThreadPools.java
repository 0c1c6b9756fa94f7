/*
 * Builds the shared executors once, when the class is first initialized, and wraps each one in
 * Dependencies for callers.
 */
package app.ads2;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {

    public static final Dependencies activeviewPool;

    public static final Dependencies defaultPool;

    public static final Dependencies loaderPool;

    public static final ScheduleExecutor scheduler;

    public static final Dependencies sequentialPool;

    public static final Dependencies inlinePool;

    static {
        // Core size 2 and an unbounded maximum with a SynchronousQueue. No task waits in a queue,
        // so a new thread starts whenever none is idle, and threads beyond two end after 10 idle
        // seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory("Default"));
        defaultPool = new Dependencies(threadPoolExecutor);
        // Five threads over an unbounded queue: extra tasks wait in the queue. Because core
        // timeout is enabled, all five threads can end after 10 idle seconds.
        ThreadPoolExecutor loaderExecutor = new ThreadPoolExecutor(5, 5, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory("Loader"));
        loaderExecutor.allowCoreThreadTimeOut(true);
        loaderPool = new Dependencies(loaderExecutor);
        // A single thread with a FIFO queue runs its tasks one at a time, in submission order.
        ThreadPoolExecutor activeviewExecutor = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory("Activeview"));
        activeviewExecutor.allowCoreThreadTimeOut(true);
        activeviewPool = new Dependencies(activeviewExecutor);
        scheduler = new ScheduleExecutor(new NamedThreadFactory("Schedule"));
        SequentialExecutor executor = new SequentialExecutor();
        sequentialPool = new Dependencies(executor);
        // Reuses the one shared InlineExecutor instance rather than creating a new one.
        InlineExecutor executor2 = InlineExecutor.INSTANCE;
        inlinePool = new Dependencies(executor2);
    }

}
