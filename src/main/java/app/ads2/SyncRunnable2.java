package app.ads2;

/**
 * Running this blocks until no other thread holds the lock.
 */
public final class SyncRunnable2 implements Runnable {
    public final MonitorLock lock;

    public SyncRunnable2(MonitorLock lock) {
        this.lock = lock;
    }

    @Override
    public final void run() {
        // Only acquires and releases the lock.
        synchronized(this.lock) {
        }
    }
}
