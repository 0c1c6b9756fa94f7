package app.ads2;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.util.zzj;

/**
 * The ad-request counters of one session, kept for AdSignalsCollector (which holds its lock around
 * every call): the requests recorded, the collection starts and flushes, and the time the session's
 * first request was recorded.
 */
public final class SignalCollector5 {
    public final String sessionId;
    public final zzj utils;
    /** Time of the session's first recorded request; -1 until one is recorded or after a reset. */
    public long lastUpdated = -1;
    /** Time of the most recent recorded request; -1 until one is recorded. */
    public long lastRequestTime = -1;
    public int requestCount;
    public int startCount;
    public int flushCount;

    public SignalCollector5(String sessionId, zzj utils) {
        this.sessionId = sessionId;
        this.utils = utils;
    }

    /** Counts one ad request made at timestamp; the first one also marks the session's start. */
    public final void record(zzl request, long timestamp) {
        if (this.lastUpdated == -1) {
            this.lastUpdated = timestamp;
        }
        this.lastRequestTime = timestamp;
        this.requestCount++;
    }

    public final void start() {
        this.startCount++;
    }

    public final void flush() {
        this.flushCount++;
    }

    /** Clears the counters; the session's start time stays. */
    public final void reset() {
        this.requestCount = 0;
        this.startCount = 0;
        this.flushCount = 0;
        this.lastRequestTime = -1;
    }
}
