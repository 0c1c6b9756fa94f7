package workimpl;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the threads of the work pools: "WM.task-N" for the task pool (isBlocking true) and
 * "androidx.work-N" for the worker pool, N counting from 1 per factory.
 */
public final class WorkThreadFactory implements ThreadFactory {
    public final boolean isBlocking;
    private final AtomicInteger threadCount = new AtomicInteger(0);

    public WorkThreadFactory(boolean isBlocking) {
        this.isBlocking = isBlocking;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        String prefix = isBlocking ? "WM.task-" : "androidx.work-";
        return new Thread(runnable, prefix + threadCount.incrementAndGet());
    }
}
