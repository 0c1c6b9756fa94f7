/*
 * Wraps a media metrics LogSessionId, a type available from API level 31, and sets
 * NO_SESSION_INDEX to 0.
 */
package app.ads2;

import android.media.metrics.LogSessionId;

public final class SessionHolder {

  public static final int NO_SESSION_INDEX;

  public final LogSessionId logSessionId;

  public SessionHolder(LogSessionId logSessionId) {
    this.logSessionId = logSessionId;
  }

  static {
    NO_SESSION_INDEX = 0;
    LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
  }
}
