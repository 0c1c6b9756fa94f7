package app.ads2;

/**
 * Boolean flags, both false when no flag source is registered.
 */
public final class AdFlags {
    public static final FlagValue adKeyEnabled = FlagValue.ofBoolean("gads:ad_key_enabled", false);
    public static final FlagValue adshieldInstrumentationEnabled = FlagValue.ofBoolean("gads:adshield:enable_adshield_instrumentation", false);
    /** JSON array of preference specs ("bk", "sk", "type") read into a request bundle; empty reads none. */
    public static final AdConfigKey bundleSpecJson = FlagDefinition.stringFlag("gads:bundle_spec_json", "");
}
