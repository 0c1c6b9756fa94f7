/*
 * Wraps a Runnable or Callable for a SessionManager queue. Each constructor takes the next value
 * of the shared SessionManager.sequence counter. compareTo orders tasks by priority and then by
 * that number, and setException logs a failure before FutureTask records it.
 */
package app.measurement2;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A task queued on a SessionManager thread. High-priority tasks sort first; tasks of equal priority
 * keep their submission order. A failure is logged with the task's label.
 */
public final class EvalScope extends FutureTask implements Comparable {
    public final long sequenceNumber;
    public final boolean highPriority;
    public final String label;
    public final SessionManager scheduler;

    public EvalScope(SessionManager scheduler, Runnable runnable, boolean highPriority, String label) {
        super(runnable, null);
        this.scheduler = scheduler;
        this.sequenceNumber = SessionManager.sequence.getAndIncrement();
        this.label = label;
        this.highPriority = highPriority;
        checkSequence();
    }

    public EvalScope(SessionManager scheduler, Callable callable, boolean highPriority, String label) {
        super(callable);
        this.scheduler = scheduler;
        this.sequenceNumber = SessionManager.sequence.getAndIncrement();
        this.label = label;
        this.highPriority = highPriority;
        checkSequence();
    }

    /**
     * Only a sequence number equal to Long.MAX_VALUE is logged; the task is still created.
     */
    private void checkSequence() {
        if (this.sequenceNumber == Long.MAX_VALUE) {
            Logger2 logger = this.scheduler.app.networkComponent;
            ServiceHelper.requireCreated(logger);
            logger.errorLogger.logMessage("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(Object other) {
        EvalScope task = (EvalScope) other;
        // For example, a high-priority task numbered 9 sorts before a normal one numbered 3, while
        // two normal tasks numbered 3 and 9 stay in the order 3, 9.
        if (this.highPriority != task.highPriority) {
            return this.highPriority ? -1 : 1;
        }
        long otherSequence = task.sequenceNumber;
        if (this.sequenceNumber < otherSequence) {
            return -1;
        }
        if (this.sequenceNumber > otherSequence) {
            return 1;
        }
        // Equal numbers mean two tasks took the same index; this is logged and the tasks compare
        // as equal.
        Logger2 logger = this.scheduler.app.networkComponent;
        ServiceHelper.requireCreated(logger);
        logger.infoLogger.logWithValue(Long.valueOf(this.sequenceNumber), "Two tasks share the same index. index");
        return 0;
    }

    @Override
    public final void setException(Throwable throwable) {
        Logger2 logger = this.scheduler.app.networkComponent;
        ServiceHelper.requireCreated(logger);
        logger.errorLogger.logWithValue(throwable, this.label);
        super.setException(throwable);
    }
}
