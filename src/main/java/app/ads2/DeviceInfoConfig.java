/*
 * Holds one long flag with default 300000, built through FlagDefinition.longFlag when the class
 * initializes.
 */
package app.ads2;

public final class DeviceInfoConfig {
    public static final LongFlag CACHE_EXPIRY = FlagDefinition.longFlag(300000L, "gads:device_info_caching_expiry_ms:expiry");
}
