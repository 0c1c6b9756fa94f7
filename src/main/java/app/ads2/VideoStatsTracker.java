package app.ads2;

import android.content.Context;
import android.os.SystemClock;

/**
 * Follows one player's playback for the timing report: the player calls record with a milestone
 * name ("prepared", "playing", "ended", "error"; the names are chosen here, the first commit gives
 * none), and the time since the tracker was made is added to the reporter under that name. Only
 * the first time of each milestone counts. The context, SDK version, placement id and tick record
 * the view passes are not used by it.
 */
public final class VideoStatsTracker {
    public final TickReporter reporter;
    public final long startMillis = SystemClock.elapsedRealtime();
    public final java.util.Set<String> recorded = new java.util.HashSet<>();

    public VideoStatsTracker(Context context, SignalSettings versionInfo, String placementId, TickReporter reporter, LinkedRecord tick) {
        this.reporter = reporter;
    }

    public final void record(String milestone) {
        if (reporter == null) {
            return;
        }
        synchronized (recorded) {
            if (!recorded.add(milestone)) {
                return;
            }
        }
        reporter.addParam(milestone, String.valueOf(SystemClock.elapsedRealtime() - startMillis));
    }
}
