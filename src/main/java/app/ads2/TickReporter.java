package app.ads2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the named values a video player reports about itself (for example "spinner_used" as
 * "1" or "0", or a milestone and its time) in params, for whoever holds the reporter to send with
 * the ad's timing report. A later value for the same name replaces the earlier one; callers on any
 * thread may add.
 */
public final class TickReporter {
    public final Map<String, String> params = new LinkedHashMap<>();

    public final void addParam(String name, String value) {
        if (name == null || value == null) {
            return;
        }
        synchronized (params) {
            params.put(name, value);
        }
    }
}
