/*
 * A worker thread that drains a blocking queue of EvalScope tasks for a SessionManager and exits
 * when the queue stays empty. Before doing any work it takes a permit from the manager's worker
 * semaphore. Each task runs at either the thread's starting priority or background priority. When
 * idle, the thread waits on its own lock for up to 30 seconds, and wakeUp can end that wait early.
 * terminate runs under the manager's thread lock: it gives back the permit, wakes waiters and
 * clears the manager's reference to this thread.
 */
package app.measurement2;

import android.os.Process;

import app.server.auth.Preconditions;

import java.util.concurrent.BlockingQueue;

public final class SchedulerThread extends Thread {
    public final Object lock;
    public final BlockingQueue queue;
    public final SessionManager scheduler;
    /**
     * Makes terminate act at most once. This matters because run calls terminate on its normal
     * exit and again in its finally block.
     */
    public boolean quitting = false;

    public SchedulerThread(final SessionManager sessionManager, final String name, final BlockingQueue blockingQueue) {
        super();
        this.scheduler = sessionManager;
        Preconditions.checkNotNull(blockingQueue);
        this.lock = new Object();
        this.queue = blockingQueue;
        this.setName(name);
    }

    public final void logInterrupted(final InterruptedException ex) {
        final Logger2 logger = this.scheduler.measurementManager.networkComponent;
        ServiceHelper.requireCreated(logger);
        logger.warnLogger.logWithValue(ex, String.valueOf(this.getName()).concat(" was interrupted"));
    }

    public final void terminate() {
        synchronized (this.scheduler.threadLock) {
            if (!this.quitting) {
                // Returns the permit taken at the start of run, then wakes every thread waiting on
                // threadLock.
                this.scheduler.workerSemaphore.release();
                this.scheduler.threadLock.notifyAll();
                final SessionManager scheduler = this.scheduler;
                // Clears whichever of the manager's two thread slots holds this thread. If neither
                // does, it only logs, and the permit is still released.
                if (this == scheduler.workerThread) {
                    scheduler.workerThread = null;
                }
                else if (this == scheduler.networkThread) {
                    scheduler.networkThread = null;
                }
                else {
                    final Logger2 logger2 = scheduler.measurementManager.networkComponent;
                    ServiceHelper.requireCreated(logger2);
                    logger2.errorLogger.logMessage("Current scheduler thread is neither worker nor network");
                }
                this.quitting = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // Interrupts while waiting for the permit are logged and the acquire is retried, so the
        // loop exits only while holding a permit.
        while (!acquired) {
            try {
                this.scheduler.workerSemaphore.acquire();
                acquired = true;
            }
            catch (final InterruptedException ex) {
                this.logInterrupted(ex);
            }
        }
        try {
            final int myTid = Process.myTid();
            // The priority is captured once, before any task runs, and serves as the level for
            // high-priority tasks.
            final int threadPriority = Process.getThreadPriority(myTid);
            while (true) {
                final EvalScope evalScope = (EvalScope) this.queue.poll();
                if (evalScope != null) {
                    int n;
                    // High-priority tasks run at the captured priority. Other tasks run at '\n',
                    // whose char value 10 is Android's background thread priority.
                    if (true == evalScope.highPriority) {
                        n = threadPriority;
                    }
                    else {
                        n = '\n';
                    }
                    Process.setThreadPriority(n);
                    evalScope.run();
                }
                else {
                    synchronized (this.lock) {
                        // The queue is rechecked under the lock so that a task added after poll
                        // returned null does not leave the thread sleeping. wakeUp notifies on
                        // this same lock to cut the 30000 ms wait short.
                        if (this.queue.peek() == null) {
                            this.scheduler.getClass();
                            try {
                                this.lock.wait(30000L);
                            }
                            catch (final InterruptedException ex) {
                                this.logInterrupted(ex);
                            }
                        }
                    }
                    // Quit only while holding the scheduler lock so no task can slip in unseen
                    synchronized (this.scheduler.threadLock) {
                        // An empty queue after the wait ends the thread; a queue with work loops
                        // back to poll.
                        if (this.queue.peek() == null) {
                            this.terminate();
                            return;
                        }
                    }
                }
            }
        }
        finally {
            // This also runs when a task throws. Because of the quitting flag, the call that
            // follows the return above does nothing more.
            this.terminate();
        }
    }

    public final void wakeUp() {
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }
}
