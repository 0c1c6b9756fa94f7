package app.ads2;

/**
 * Runnable that hands the timestamp and flag to the holder's sync target.
 */
public final class SyncRunnable implements Runnable {
    public final AdHolder adHolder;
    public final boolean flag;
    public final long timestamp;
    public SyncRunnable(AdHolder adholder, boolean flag, long ts) {
        adHolder = adholder;
        this.flag = flag;
        timestamp = ts;
    }
    @Override
    public final void run() {
        // syncTarget is read when run executes, not at construction. The timestamp is passed
        // before the flag.
        adHolder.syncTarget.synchronize(timestamp, flag);
    }
}
