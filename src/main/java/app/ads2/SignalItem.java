package app.ads2;

import java.util.LinkedList;

/**
 * The timings of one ad request: when it started, loaded, was clicked, completed and notified.
 * Every field is guarded by lock; times are elapsed-realtime readings of adSource, -1 until set.
 */
public final class SignalItem {
    public final Object lock = new Object();
    public final app.util.Clock adSource;
    /** Told of each recorded event, and given this item to report its timings. */
    public final SessionInfo reporter;
    public final String requestId;
    public final String adUnitId;
    /** One entry per counted click: the click time and the close that followed it. */
    public final LinkedList<ReadPositions> clicks = new LinkedList<>();
    public long clickCount = 0L;
    public long startTime = -1L;
    public long loadTime = -1L;
    public long completeTime = -1L;
    public long notifyTime = -1L;

    public SignalItem(TimeSource timeSource, SessionInfo reporter, String requestId, String adUnitId) {
        this.adSource = timeSource.clock;
        this.reporter = reporter;
        this.requestId = requestId;
        this.adUnitId = adUnitId;
    }
}
