/*
 * Opens a media metrics playback session and returns its log session id in a holder. When z is
 * true, the session sink is also added to the player's listener registry, unless that registry is
 * already released.
 */
package app.ads2;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

public final class MediaMetricsSessions {
    /**
     * With no media metrics service, logs a warning and returns the "none" session id, so callers
     * always get a MetricsSessionHolder.
     */
    public static MetricsSessionHolder createSession(Context context, PlayerCore player, boolean z) {
        Sink sink;
        // getSystemService returns null where the media metrics service is absent, and that null
        // leads to the fallback below.
        MediaMetricsManager mediaMetricsManager = (MediaMetricsManager) context.getSystemService("media_metrics");
        if (mediaMetricsManager == null) {
            sink = null;
        } else {
            sink = new Sink(context, mediaMetricsManager.createPlaybackSession());
        }
        if (sink == null) {
            ErrorLogger.warn();
            return new MetricsSessionHolder(LogSessionId.LOG_SESSION_ID_NONE);
        }
        if (z) {
            player.getClass();
            ListenerRegistry registry = player.messageQueue.listenerRegistry;
            // With a released registry the sink is never registered, but the session id is still
            // returned.
            if (!registry.released) {
                ListenerEntry entry = new ListenerEntry(sink);
                registry.listeners.add(entry);
            }
        }
        return new MetricsSessionHolder(sink.playbackSession.getSessionId());
    }
}
