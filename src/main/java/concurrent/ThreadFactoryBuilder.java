/*
 * Wraps the default thread factory and renames each thread it makes to the prefix, a dash and a
 * counter that starts at 0.
 */
package concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes threads named after a prefix and a running number ("GAC_Executor-0", ...).
 */
public final class ThreadFactoryBuilder implements ThreadFactory {
    public final String namePrefix;
    public final AtomicInteger count = new AtomicInteger();
    public final ThreadFactory backing = Executors.defaultThreadFactory();

    public ThreadFactoryBuilder(String namePrefix) {
        if (namePrefix == null) {
            throw new NullPointerException("Name must not be null");
        }
        this.namePrefix = namePrefix;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = backing.newThread(runnable);
        // getAndIncrement is atomic, so threads created at the same time by several callers still
        // get distinct numbers: the prefix "GAC_Executor" gives "GAC_Executor-0", then
        // "GAC_Executor-1".
        thread.setName(namePrefix + "-" + count.getAndIncrement());
        return thread;
    }
}
