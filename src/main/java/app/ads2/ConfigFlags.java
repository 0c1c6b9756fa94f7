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
}
