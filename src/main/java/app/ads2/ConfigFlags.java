package app.ads2;

public final class ConfigFlags {
    /**
     * All four monitoring switches default to true. The sample rate defaults to 0.0003, which is 3
     * in 10,000.
     */
    public static final FlagValue CUI_SAMPLE_RATE = new FlagValue(3, "gads:cui_monitoring_session_sample_rate", 0.0003d);
    public static final FlagValue CUI_MONITORING_ENABLED = FlagValue.ofBoolean("gads:cui_monitoring_enabled", true);
    public static final FlagValue CUI_MONITORING_V2_ENABLED = FlagValue.ofBoolean("gads:cui_monitoring_v2_enabled", true);
    public static final FlagValue CUI_MONITORING_V3_ENABLED = FlagValue.ofBoolean("gads:cui_monitoring_v3_enabled", true);
    public static final FlagValue CUI_MONITORING_V4_ENABLED = FlagValue.ofBoolean("gads:cui_monitoring_v4_enabled", true);
    /** The ad id signal source; off by default, and then requests carry no ad id. */
    public static final BooleanFlag AD_ID_SIGNAL_ENABLED = FlagDefinition.boolFlag(1, "gads:ad_id_signal_enabled", false);
    /** How long the ad id signal source waits for the ad id info, in milliseconds. */
    public static final LongFlag AD_ID_SIGNAL_TIMEOUT_MS = FlagDefinition.longFlag(2000L, "gads:ad_id_signal_timeout_ms");
}
