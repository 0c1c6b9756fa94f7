/*
 * Copies a holder's metrics log session id into a decoder format under the key "log-session-id",
 * and skips this when it equals the platform's no-session id.
 */
package app.ads2;

import android.media.metrics.LogSessionId;

public final class MetricsSessionUtil
{
    public static void applyLogSessionId(DecoderConfig config,MetricsSessionHolder holder)
    {
        SessionHolder session=holder.sessionHolder;
        // Fails with NullPointerException here if the holder has no session.
        session.getClass();
        LogSessionId none=LogSessionId.LOG_SESSION_ID_NONE;
        LogSessionId logSessionId=session.logSessionId;
        if(!logSessionId.equals(none)){config.format.setString("log-session-id", logSessionId.getStringId());}
    }
}
