package app.ads2;

import javax.annotation.Nullable;

/**
 * What AdCache keeps per ad unit: the adapter's version and the SDK version it reported (null
 * when they could not be read) and whether the adapter is usable.
 */
public final class CacheEntry {
    public final String adUnitId;
    @Nullable public final Version version;
    @Nullable public final Version sdkVersion;
    public final boolean enabled;

    public CacheEntry(String adUnitId, @Nullable Version version, @Nullable Version sdkVersion, boolean enabled) {
        this.adUnitId = adUnitId;
        this.version = version;
        this.sdkVersion = sdkVersion;
        this.enabled = enabled;
    }
}
