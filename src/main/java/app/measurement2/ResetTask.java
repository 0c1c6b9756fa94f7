/*
 * Records a screen view on the ScreenViewTracker at the captured timestamp and clears its
 * lastScreen. It then has the upload reporter prepare and flush, and enqueues a ScreenSendTask
 * with null as its second argument.
 */
package app.measurement2;

/**
 * Runnable that records a screen view, clears the last screen and queues a dispatch on the reporter.
 */
public final class ResetTask implements Runnable {
    public final ScreenViewTracker owner;
    public final UserPropertyRecord event;
    public final long timestamp;

    public ResetTask(ScreenViewTracker owner, UserPropertyRecord event, long timestamp) {
        this.owner = owner;
        this.event = event;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        UserPropertyRecord event = this.event;
        long now = this.timestamp;
        ScreenViewTracker owner = this.owner;
        owner.recordScreenView(event, false, now);
        owner.lastScreen = null;
        ScreenReporter reporter = owner.manager.getUploadComponent();
        reporter.prepare();
        reporter.flush();
        // The send task is queued rather than run here, so it executes after prepare and flush
        // have finished.
        reporter.enqueue(new ScreenSendTask(reporter, null));
    }
}
