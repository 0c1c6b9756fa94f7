package app.ads2;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * The shared scheduler: runs delayed and periodic tasks on one thread from the given factory.
 */
public final class ScheduleExecutor extends ScheduledThreadPoolExecutor {
    public ScheduleExecutor(ThreadFactory threadFactory) {
        super(1, threadFactory);
    }
}
