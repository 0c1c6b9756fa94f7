/*
 * Names every thread it creates AdWorker(prefix) #n, with n taken from an atomic counter starting
 * at 1, so prefix net yields #1, #2 and so on.
 */
package app.ads2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger counter;
    public final String prefix;

    public NamedThreadFactory(String prefix) {
        this.prefix = prefix;
        counter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int id = counter.getAndIncrement();
        String threadName = "AdWorker(" + this.prefix + ") #" + id;
        return new Thread(runnable, threadName);
    }
}
