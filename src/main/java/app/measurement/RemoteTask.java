package app.measurement;

import android.os.RemoteException;

import app.util.SystemClockSource;

/**
 * One call to the measurement service, queued on a {@link ServiceOwner}. The wall-clock time and
 * the elapsed realtime are taken when the task is built, so the service sees when the event
 * happened, not when the queue got to it.
 */
public abstract class RemoteTask {
    /** Wall-clock time in milliseconds when the task was built. */
    public final long timestamp;
    /** The same wall-clock time as {@link #timestamp}. */
    public final long time;
    /** Elapsed realtime in milliseconds when the task was built. */
    public final long elapsedTime;
    /** The same elapsed realtime as {@link #elapsedTime}. */
    public final long eventTime;
    /** Whether a failure of this task is also reported to the service as lost data. */
    public final boolean reportFailure;
    public final ServiceOwner taskOwner;

    public RemoteTask(ServiceOwner owner, boolean reportFailure) {
        this.taskOwner = owner;
        this.timestamp = SystemClockSource.INSTANCE.currentTimeMillis();
        this.time = this.timestamp;
        this.elapsedTime = SystemClockSource.INSTANCE.elapsedRealtime();
        this.eventTime = this.elapsedTime;
        this.reportFailure = reportFailure;
    }

    /** The remote call. Subclasses override this or {@link #execute}. */
    public void run() throws RemoteException {
        execute();
    }

    /** The remote call, for subclasses that do not override {@link #run}. */
    public void execute() throws RemoteException {
        throw new IllegalStateException("Task defines no remote call");
    }

    /*
     * Hooks run when the task is skipped or its call fails, so a waiting callback can still be
     * answered. Subclasses override the one they need.
     */
    public void fail() {
    }

    public void rollback() {
    }

    public void cancel() {
    }

    public void onCompleted() {
    }

    public void onFailure() {
    }

    private void abort() {
        fail();
        rollback();
        cancel();
        onCompleted();
        onFailure();
    }

    /**
     * Runs the call unless the owner's startup failed. Any exception is handed to the owner and the
     * task is aborted.
     */
    public final void perform() {
        if (taskOwner.startupFailed) {
            abort();
            return;
        }
        try {
            run();
        } catch (Exception e) {
            taskOwner.reportError(e, false, reportFailure);
            abort();
        }
    }
}
