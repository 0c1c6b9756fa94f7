/*
 * Tags an AudioTrack with the metrics session's LogSessionId and leaves the track unchanged when
 * the id equals LOG_SESSION_ID_NONE.
 */
package app.ads2;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

public final class TrackSessionBinder {

  public static void bindSession(AudioTrack track, MetricsSessionHolder metrics) {
    LogSessionId logSessionId = metrics.sessionHolder.logSessionId;
    if (!logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) track.setLogSessionId(logSessionId);
  }
}
