package app.measurement2;

/**
 * Reports a screen change on the worker thread, with the time taken when the screen was set.
 */
public final class LazySupplier implements Runnable {
    public final ScreenViewTracker tracker;
    public final UserPropertyRecord screen;
    public final UserPropertyRecord previous;
    public final long elapsedTime;
    public final boolean force;

    public LazySupplier(ScreenViewTracker tracker, UserPropertyRecord screen, UserPropertyRecord previous, long elapsedTime, boolean force) {
        this.tracker = tracker;
        this.screen = screen;
        this.previous = previous;
        this.elapsedTime = elapsedTime;
        this.force = force;
    }

    @Override
    public final void run() {
        this.tracker.sendScreenChange(this.screen, this.previous, this.elapsedTime, this.force, null);
    }
}
