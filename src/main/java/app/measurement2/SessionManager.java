package app.measurement2;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;

import app.server.auth.Preconditions;

/**
 * The measurement scheduler: one worker thread fed from a priority queue and one network thread fed
 * from a plain queue. Each thread is started on demand and quits after its queue stays empty (see
 * SchedulerThread). Components call the check methods to assert which thread they run on.
 */
public final class SessionManager extends InitializableComponent3 {
    /** Sequence numbers keep tasks of the same priority in submission order. */
    public static final AtomicLong sequence = new AtomicLong(Long.MIN_VALUE);
    public SchedulerThread workerThread;
    public SchedulerThread networkThread;
    public final PriorityBlockingQueue workerQueue = new PriorityBlockingQueue();
    public final BlockingQueue networkQueue = new LinkedBlockingQueue();
    public final Thread.UncaughtExceptionHandler workerExceptionHandler;
    public final Thread.UncaughtExceptionHandler networkExceptionHandler;
    public final Object threadLock = new Object();
    public final Semaphore workerSemaphore = new Semaphore(2);

    public SessionManager(ServiceHelper manager) {
        super(manager);
        this.workerExceptionHandler = new ExceptionLogger(this, "Thread death: Uncaught exception on worker thread");
        this.networkExceptionHandler = new ExceptionLogger(this, "Thread death: Uncaught exception on network thread");
    }

    @Override
    public final boolean performInitialization() {
        return false;
    }

    /** Throws unless called on the worker thread. */
    @Override
    public final void checkOnWorkerThread() {
        if (Thread.currentThread() != this.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** Worker-thread check, as used by components before touching worker-owned state. */
    @Override
    public final void ensureInitialized() {
        checkOnWorkerThread();
    }

    /** Worker-thread check (BaseComponent.refresh delegates here). */
    @Override
    public final void refresh() {
        checkOnWorkerThread();
    }

    /** Throws unless called on the network thread. */
    public final void checkState() {
        if (Thread.currentThread() != this.networkThread) {
            throw new IllegalStateException("Call expected from network thread");
        }
    }

    /** Network-thread check, as used by the upload tasks. */
    public final void prepare() {
        checkState();
    }

    /** Worker-thread check (SessionResetter.disconnect delegates here). */
    @Override
    public final void disconnect() {
        checkOnWorkerThread();
    }

    /** Worker-thread check, as used before touching the deferred attribution state. */
    public final void ensureStarted() {
        checkOnWorkerThread();
    }

    public final boolean isWorkerThread() {
        return Thread.currentThread() == this.workerThread;
    }

    private void enqueueWorker(EvalScope task) {
        synchronized (this.threadLock) {
            this.workerQueue.add(task);
            SchedulerThread thread = this.workerThread;
            if (thread == null) {
                SchedulerThread newThread = new SchedulerThread(this, "Measurement Worker", this.workerQueue);
                this.workerThread = newThread;
                newThread.setUncaughtExceptionHandler(this.workerExceptionHandler);
                newThread.start();
            } else {
                thread.wakeUp();
            }
        }
    }

    /** Runs the task on the worker thread, after the tasks already queued. */
    public final void execute(Runnable runnable) {
        checkInitialized();
        Preconditions.checkNotNull(runnable);
        enqueueWorker(new EvalScope(this, runnable, false, "Task exception on worker thread"));
    }

    /** Same as execute: queues the task for the worker thread. */
    public final void post(Runnable runnable) {
        execute(runnable);
    }

    /** Queues the task for the worker thread ahead of the normal-priority tasks. */
    public final void schedule(Runnable runnable) {
        checkInitialized();
        Preconditions.checkNotNull(runnable);
        enqueueWorker(new EvalScope(this, runnable, true, "Task exception on worker thread"));
    }

    /**
     * Runs the callable on the worker thread; when already on it, runs it at once.
     */
    public final Future submit(Callable callable) {
        checkInitialized();
        Preconditions.checkNotNull(callable);
        EvalScope task = new EvalScope(this, callable, false, "Task exception on worker thread");
        if (Thread.currentThread() == this.workerThread) {
            if (!this.workerQueue.isEmpty()) {
                Logger2 logger = this.app.networkComponent;
                ServiceHelper.requireCreated(logger);
                logger.warnLogger.logMessage("Callable skipped the worker queue.");
            }
            task.run();
        } else {
            enqueueWorker(task);
        }
        return task;
    }

    /** Runs the task on the network thread. */
    public final void executeOnNetwork(Runnable runnable) {
        checkInitialized();
        Preconditions.checkNotNull(runnable);
        EvalScope task = new EvalScope(this, runnable, false, "Task exception on network thread");
        synchronized (this.threadLock) {
            this.networkQueue.add(task);
            SchedulerThread thread = this.networkThread;
            if (thread == null) {
                SchedulerThread newThread = new SchedulerThread(this, "Measurement Network", this.networkQueue);
                this.networkThread = newThread;
                newThread.setUncaughtExceptionHandler(this.networkExceptionHandler);
                newThread.start();
            } else {
                thread.wakeUp();
            }
        }
    }

    /** Makes sure the caller is on the worker before it touches worker-owned queues. */
    public final void flush() {
        checkOnWorkerThread();
    }
}
