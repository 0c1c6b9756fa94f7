package app.ads2;

/**
 * One ping kept for later sending instead of being loaded at once: the ad unit, the url, its url
 * type and when it was recorded (AdConfigHolder stores one row per ping).
 */
public final class UrlPing {
    public final String adUnitId;
    public final String url;
    public final int urlType;
    public final long timestamp;

    public UrlPing(String adUnitId, String url, int urlType, long timestamp) {
        this.adUnitId = adUnitId;
        this.url = url;
        this.urlType = urlType;
        this.timestamp = timestamp;
    }
}
