/*
 * Immutable holder that pairs request metadata, a JSON object, a string tag and an AdInfoBuilder,
 * exactly as the constructor receives them.
 */
package app.ads2;

import org.json.JSONObject;

public final class AdRequestConfig {
    public final RequestMetadata adConfig;
    public final JSONObject json;
    public final String tag;
    public final AdInfoBuilder callback;

    public AdRequestConfig(RequestMetadata config, JSONObject overrideConfig, String threatRequestId, AdInfoBuilder callback) {
        adConfig = config;
        json = overrideConfig;
        tag = threatRequestId;
        this.callback = callback;
    }
}
