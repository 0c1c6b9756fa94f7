package app.ads2;

public final class DeviceInfoConfig {
    /**
     * 300000 ms is 5 minutes.
     */
    public static final Flag CACHE_EXPIRY = Flag.create(300000L, "gads:device_info_caching_expiry_ms:expiry");
}
