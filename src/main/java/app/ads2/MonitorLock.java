package app.ads2;

/**
 * An object used only as a monitor: SyncRunnable2 waits on it by synchronizing.
 */
public final class MonitorLock {
}
