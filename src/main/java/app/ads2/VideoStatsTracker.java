package app.ads2;

import android.content.Context;
import android.os.SystemClock;

/**
 * Follows one player's playback for the timing report: the player calls record with a milestone
 * name ("prepared", "playing", "ended", "error"), and the time since the tracker was made is added
 * to the reporter under that name. Only the first time of each milestone counts. The page's tick
 * record, SDK version and placement id are kept with it.
 */
public final class VideoStatsTracker {
    public final Context context;
    public final SignalSettings versionInfo;
    public final String placementId;
    public final TickReporter reporter;
    public final LinkedRecord tick;
    public final long startMillis = SystemClock.elapsedRealtime();
    public final java.util.Set<String> recorded = new java.util.HashSet<>();

    public VideoStatsTracker(Context context, SignalSettings versionInfo, String placementId, TickReporter reporter, LinkedRecord tick) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.placementId = placementId;
        this.reporter = reporter;
        this.tick = tick;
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
