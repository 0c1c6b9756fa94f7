/*
 * Immutable inputs for one cache request: an ad id, a URL, JSON and a flag, plus a key copied from
 * the settings' version string.
 */
package app.ads2;

import org.json.JSONObject;

public final class CacheRequest {
    public final String adId;
    public final String key;
    public final String url;
    public final boolean allowCache;
    public final JSONObject json;

    public CacheRequest(
        final String adId,
        final SignalSettings localMetadata,
        final String url,
        final JSONObject json,
        final boolean readyToPlay) {
        
        this.key = localMetadata.versionString;
        this.json = json;
        this.adId = adId;
        this.url = url;
        // The readyToPlay argument is stored as allowCache.
        this.allowCache = readyToPlay;
    }
}
