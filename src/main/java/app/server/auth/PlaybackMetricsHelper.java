/*
 * Static helper that forwards a duration in milliseconds to
 * PlaybackMetrics.Builder.setNetworkTransferDurationMillis.
 */
package app.server.auth;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper {

  public static void setTransferDurationMillis(
      PlaybackMetrics.Builder builder, long durationMillis) {
    builder.setNetworkTransferDurationMillis(durationMillis);
  }


}
