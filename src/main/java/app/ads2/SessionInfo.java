package app.ads2;

import com.google.android.gms.ads.internal.client.zzl;

import java.util.LinkedHashSet;

/**
 * The ad session's record of what its requests did: counts of impressions, clicks, failures and
 * notifications, the last load, and the request timings (SignalItems) reported so far. Every
 * method holds lock.
 */
public final class SessionInfo {
    public final Object lock = new Object();
    /** Each reported request once, in the order first reported. */
    public final LinkedHashSet<SignalItem> reported = new LinkedHashSet<>();
    public int impressions;
    public int clicks;
    public int failures;
    public int notifications;
    public int loads;
    public zzl lastLoadRequest;
    public long lastLoadTime = -1L;

    public final void recordImpression() {
        synchronized (lock) {
            impressions++;
        }
    }

    public final void recordClick() {
        synchronized (lock) {
            clicks++;
        }
    }

    public final void recordFailure() {
        synchronized (lock) {
            failures++;
        }
    }

    public final void recordNotify() {
        synchronized (lock) {
            notifications++;
        }
    }

    /** Records a load of the given request at the given elapsed-realtime reading. */
    public final void recordLoad(zzl request, long elapsedRealtime) {
        synchronized (lock) {
            loads++;
            lastLoadRequest = request;
            lastLoadTime = elapsedRealtime;
        }
    }

    /** Keeps the request's timings; reporting the same request again keeps it once. */
    public final void report(SignalItem item) {
        synchronized (lock) {
            reported.add(item);
        }
    }
}
