/*
 * Static wrapper that sets the dropped video frame count on a playback metrics builder.
 */
package ui.window;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsCompat {
    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesDropped(i);
    }
}
