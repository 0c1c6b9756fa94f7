/*
 * Holds a metrics session wrapper built from a LogSessionId, or no wrapper at all on API levels
 * below 31.
 */
package app.ads2;

import android.media.metrics.LogSessionId;

public final class MetricsSessionHolder {
    public final SessionHolder sessionHolder;

    static {
        // Touches only the implementation that fits the running API level.
        if (ConfigConstants.sdkInt < 31) {
            new MetricsSessionHolder();
        } else {
            int noSessionIndex = SessionHolder.NO_SESSION_INDEX;
        }
    }

    /**
     * Valid only below API 31; checkState fails on any higher level.
     */
    public MetricsSessionHolder() {
        sessionHolder = null;
        AdUtils2.checkState(ConfigConstants.sdkInt < 31);
    }

    /**
     * Builds a wrapper around the given session id.
     */
    public MetricsSessionHolder(LogSessionId logSessionId) {
        sessionHolder = new SessionHolder(logSessionId);
    }
}
