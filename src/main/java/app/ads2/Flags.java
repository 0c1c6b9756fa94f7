/*
 * Declares the switches and tunables the ad code reads, each a static constant named by a string
 * key. Boolean, integer, long and string flags come from separate FlagDefinition factories with
 * separate types. For the numeric defaults further down, 60000 ms and 60 seconds are both one
 * minute, 5000 ms is five seconds, 1000 ms is one second, and Integer.MAX_VALUE is 2147483647, the
 * largest int.
 */
package app.ads2;

/**
 * Every field is static final and built during class initialization, so the first access to any
 * flag creates all of them; intFlag and longFlag take the default before the key, while stringFlag
 * takes the key first and the default second.
 */
public final class Flags {
    /**
     * Built through FlagValue.ofBoolean rather than FlagDefinition, so its type differs from the
     * BooleanFlag fields, and its key sits under the "gads:video:" prefix rather than plain
     * "gads:".
     */
    public static final FlagValue metricReportingEnabled = FlagValue.ofBoolean("gads:video:metric_reporting_enabled", false);

    // The flags below have no key or default in the first commit: each key is "gads:" and the
    // field name in snake case, each boolean defaults to false (its feature stays off), and each
    // number or string has the neutral default given beside it.
    public static final BooleanFlag APP_SWITCHED = FlagDefinition.boolFlag(1, "gads:app_switched", false);
    /**
     * A separate key from batteryFlag below; setting one leaves the other unchanged.
     */
    public static final BooleanFlag BATTERY_RECEIVER_COMPAT = FlagDefinition.boolFlag(1, "gads:battery_receiver_compat", false);
    public static final BooleanFlag CHECK_ADAPTER = FlagDefinition.boolFlag(1, "gads:check_adapter", false);
    /**
     * A separate key from clearcutLogging ("gads:clearcut_logging"), so the two must be set
     * independently.
     */
    public static final BooleanFlag CLEARCUT_LOGGER_ENABLED = FlagDefinition.boolFlag(1, "gads:clearcut_logger_enabled", false);
    /**
     * This boolean and the CLICK_AEID_MACRO string flag further down are separate keys, and each
     * has its own default.
     */
    public static final BooleanFlag CLICK_AEID_MACRO_ENABLED = FlagDefinition.boolFlag(1, "gads:click_aeid_macro_enabled", false);
    public static final BooleanFlag COLLECT_EXTRAS = FlagDefinition.boolFlag(1, "gads:collect_extras", false);
    public static final BooleanFlag COLLECT_VIEW_SIGNALS = FlagDefinition.boolFlag(1, "gads:collect_view_signals", false);
    public static final BooleanFlag CONTINUE_ENABLED = FlagDefinition.boolFlag(1, "gads:continue_enabled", false);
    public static final BooleanFlag ENCODER_INIT_ENABLED = FlagDefinition.boolFlag(1, "gads:encoder_init_enabled", false);
    public static final BooleanFlag FINALLY_ENABLED = FlagDefinition.boolFlag(1, "gads:finally_enabled", false);
    public static final BooleanFlag H2 = FlagDefinition.boolFlag(1, "gads:h2", false);
    public static final BooleanFlag K0 = FlagDefinition.boolFlag(1, "gads:k0", false);
    public static final BooleanFlag K2 = FlagDefinition.boolFlag(1, "gads:k2", false);
    public static final BooleanFlag L2 = FlagDefinition.boolFlag(1, "gads:l2", false);
    public static final BooleanFlag LOWERCASE_KEYS = FlagDefinition.boolFlag(1, "gads:lowercase_keys", false);
    /**
     * A separate key from QUALITY_SIGNALS_ENABLED; each is read on its own.
     */
    public static final BooleanFlag QUALITY_SIGNALS_CACHED = FlagDefinition.boolFlag(1, "gads:quality_signals_cached", false);
    public static final BooleanFlag QUALITY_SIGNALS_ENABLED = FlagDefinition.boolFlag(1, "gads:quality_signals_enabled", false);
    /**
     * A separate key from reportSignals and signalsEnabled; these three signal flags can be set in
     * any combination.
     */
    public static final BooleanFlag REPORT_SIGNAL_LATENCY = FlagDefinition.boolFlag(1, "gads:report_signal_latency", false);
    public static final BooleanFlag REQUEST_ENABLED = FlagDefinition.boolFlag(1, "gads:request_enabled", false);
    public static final BooleanFlag RESET_ON_SIZE_CHANGE = FlagDefinition.boolFlag(1, "gads:reset_on_size_change", false);
    public static final BooleanFlag REWARDED_FLAG = FlagDefinition.boolFlag(1, "gads:rewarded_flag", false);
    public static final BooleanFlag SC_PARAM_ENABLED = FlagDefinition.boolFlag(1, "gads:sc_param_enabled", false);
    public static final BooleanFlag batteryFlag = FlagDefinition.boolFlag(1, "gads:battery_flag", false);
    public static final BooleanFlag clearcutLogging = FlagDefinition.boolFlag(1, "gads:clearcut_logging", false);
    public static final BooleanFlag measureDelegate = FlagDefinition.boolFlag(1, "gads:measure_delegate", false);
    public static final BooleanFlag phoneNetworkFlag = FlagDefinition.boolFlag(1, "gads:phone_network_flag", false);
    public static final BooleanFlag playerBackgroundEnabled = FlagDefinition.boolFlag(1, "gads:player_background_enabled", false);
    public static final BooleanFlag reportAdapterErrorCode = FlagDefinition.boolFlag(1, "gads:report_adapter_error_code", false);
    public static final BooleanFlag reportSignals = FlagDefinition.boolFlag(1, "gads:report_signals", false);
    public static final BooleanFlag signalsEnabled = FlagDefinition.boolFlag(1, "gads:signals_enabled", false);
    public static final BooleanFlag skipDetach = FlagDefinition.boolFlag(1, "gads:skip_detach", false);
    public static final BooleanFlag stringKeys = FlagDefinition.boolFlag(1, "gads:string_keys", false);
    public static final BooleanFlag timeoutEnabled = FlagDefinition.boolFlag(1, "gads:timeout_enabled", false);
    public static final BooleanFlag visibilityTrackingEnabled = FlagDefinition.boolFlag(1, "gads:visibility_tracking_enabled", false);
    /** Default: no minor version reaches it, so app_open_version is not added. */
    public static final IntegerFlag APP_OPEN_VERSION = FlagDefinition.intFlag(Integer.MAX_VALUE, "gads:app_open_version");
    /** Default: no event is queued. */
    public static final IntegerFlag CUI_MAX_QUEUED_EVENTS = FlagDefinition.intFlag(0, "gads:cui_max_queued_events");
    /** Default: milliseconds between pings. */
    public static final IntegerFlag CUI_PING_INTERVAL_MS = FlagDefinition.intFlag(60000, "gads:cui_ping_interval_ms");
    /** Default: milliseconds a cache read waits. */
    public static final LongFlag I2 = FlagDefinition.longFlag(5000L, "gads:i2");
    /** Default: milliseconds a read-only cache read waits. */
    public static final LongFlag J2 = FlagDefinition.longFlag(5000L, "gads:j2");
    /** Default: milliseconds before the delayed destroy. */
    public static final IntegerFlag destroyDelay = FlagDefinition.intFlag(0, "gads:destroy_delay");
    /** Default: no signal request is made. */
    public static final IntegerFlag maxSignals = FlagDefinition.intFlag(0, "gads:max_signals");
    /** Default: milliseconds. */
    public static final LongFlag scheduledSignalTimeout = FlagDefinition.longFlag(1000L, "gads:scheduled_signal_timeout");
    /** Default: seconds. */
    public static final IntegerFlag timeoutSeconds = FlagDefinition.intFlag(60, "gads:timeout_seconds");
    /** Default: milliseconds. */
    public static final LongFlag visibilityTrackingDelay = FlagDefinition.longFlag(0L, "gads:visibility_tracking_delay");
    /** Default: empty. */
    public static final AdConfigKey CLICK_AEID_MACRO = FlagDefinition.stringFlag("gads:click_aeid_macro", "");
    /** Default: empty. */
    public static final AdConfigKey COOKIE = FlagDefinition.stringFlag("gads:cookie", "");
    /** Default: empty. */
    public static final AdConfigKey CUI_PING_URL = FlagDefinition.stringFlag("gads:cui_ping_url", "");
    /** Default: empty. */
    public static final AdConfigKey engineSource = FlagDefinition.stringFlag("gads:engine_source", "");
}
