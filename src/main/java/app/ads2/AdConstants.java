/*
 * Declares the ad SDK's flags as static final fields, each built once by a FlagDefinition factory
 * while this class is initialized. Boolean switches come first, each from boolFlag with a leading
 * 1, its key and false. Long, integer and string settings follow. The argument order differs:
 * longFlag and intFlag take the default before the key, while stringFlag takes the key before the
 * default. For stringFlag both arguments are strings, so the compiler will not catch a swap.
 */
package app.ads2;

/**
 * The ad flags the SDK code reads through zzba.zzc(). The first commit holds no key or default for
 * them: each key is "gads:" and the field name in snake case (timeoutFlag adds "_value" to stay
 * apart from TIMEOUT_FLAG), each boolean defaults to false (the
 * feature it gates stays off), and each number or string has the neutral default given beside it.
 * Constructing a flag registers it (see FlagDefinition).
 */
public final class AdConstants {
    /**
     * No instance is ever made. The first access to any field runs the static initializer, which
     * builds every flag in this class in declaration order, the booleans before the numeric and
     * string ones.
     */
    private AdConstants() {
    }

    public static final BooleanFlag A0 = FlagDefinition.boolFlag(1, "gads:a0", false);
    /**
     * Worked example of the key rule: ACTIVEVIEW_POOL_ENABLED becomes
     * "gads:activeview_pool_enabled". The Java field name never reaches boolFlag; only the literal
     * string does. Renaming a field therefore leaves its key unchanged, while editing the string
     * gives the flag a new key.
     */
    public static final BooleanFlag ACTIVEVIEW_POOL_ENABLED = FlagDefinition.boolFlag(1, "gads:activeview_pool_enabled", false);
    /**
     * ADAPTER_STATUS_FLAG and ADAPTER_STATUS_SKIP_FLAG are separate flags with separate keys. Both
     * start false, and nothing here makes one depend on the other.
     */
    public static final BooleanFlag ADAPTER_STATUS_FLAG = FlagDefinition.boolFlag(1, "gads:adapter_status_flag", false);
    public static final BooleanFlag ADAPTER_STATUS_SKIP_FLAG = FlagDefinition.boolFlag(1, "gads:adapter_status_skip_flag", false);
    public static final BooleanFlag ADD_COVER_VIEW = FlagDefinition.boolFlag(1, "gads:add_cover_view", false);
    /**
     * The v1 and v2 ad-id switches are independent: both default to false, and nothing here stops
     * both from being on or both off at once.
     */
    public static final BooleanFlag ADID_V1_FLAG = FlagDefinition.boolFlag(1, "gads:adid_v1_flag", false);
    public static final BooleanFlag ADID_V2_FLAG = FlagDefinition.boolFlag(1, "gads:adid_v2_flag", false);
    /**
     * ADS_ENABLED, ENABLED_FLAG, ENABLE_FLAG and GLOBAL_CONFIG_ENABLED each have their own key;
     * none of them acts as a master switch over the others in this class.
     */
    public static final BooleanFlag ADS_ENABLED = FlagDefinition.boolFlag(1, "gads:ads_enabled", false);
    public static final BooleanFlag AD_ID_PERMISSION_ENABLED = FlagDefinition.boolFlag(1, "gads:ad_id_permission_enabled", false);
    public static final BooleanFlag AD_RENDER_FLAG = FlagDefinition.boolFlag(1, "gads:ad_render_flag", false);
    public static final BooleanFlag AD_REQUEST_FLAG = FlagDefinition.boolFlag(1, "gads:ad_request_flag", false);
    /**
     * APP_OPEN_SKIP_FLAG is a boolean of its own. The app-open cache size further down is a
     * separate integer flag, and its default of 0 is unrelated to this switch.
     */
    public static final BooleanFlag APP_OPEN_SKIP_FLAG = FlagDefinition.boolFlag(1, "gads:app_open_skip_flag", false);
    public static final BooleanFlag ASYNC_FLAG = FlagDefinition.boolFlag(1, "gads:async_flag", false);
    /**
     * BLOCK_BACKGROUND_SHOW and REPORT_BACKGROUND_SHOW below are two separate flags, so one can be
     * on while the other is off.
     */
    public static final BooleanFlag BLOCK_BACKGROUND_SHOW = FlagDefinition.boolFlag(1, "gads:block_background_show", false);
    public static final BooleanFlag CACHE_FLAG = FlagDefinition.boolFlag(1, "gads:cache_flag", false);
    /**
     * CHECK_VERIFIED_AD_TYPE and KEEP_VERIFIED_AD_TYPE further down are distinct keys despite the
     * shared suffix.
     */
    public static final BooleanFlag CHECK_VERIFIED_AD_TYPE = FlagDefinition.boolFlag(1, "gads:check_verified_ad_type", false);
    public static final BooleanFlag CLOCK_FLAG = FlagDefinition.boolFlag(1, "gads:clock_flag", false);
    public static final BooleanFlag CUI_FLAG = FlagDefinition.boolFlag(1, "gads:cui_flag", false);
    /**
     * DEFAULT_POOL_ENABLED and ACTIVEVIEW_POOL_ENABLED are two independent pool switches, both
     * false by default.
     */
    public static final BooleanFlag DEFAULT_POOL_ENABLED = FlagDefinition.boolFlag(1, "gads:default_pool_enabled", false);
    public static final BooleanFlag DESTROY_ON_WORKER_THREAD = FlagDefinition.boolFlag(1, "gads:destroy_on_worker_thread", false);
    public static final BooleanFlag DETAILED_TIME_UPDATE = FlagDefinition.boolFlag(1, "gads:detailed_time_update", false);
    /**
     * ENABLED_FLAG and ENABLE_FLAG differ by one letter and map to "gads:enabled_flag" and
     * "gads:enable_flag". They are two flags, so check which field a caller reads before changing
     * either.
     */
    public static final BooleanFlag ENABLED_FLAG = FlagDefinition.boolFlag(1, "gads:enabled_flag", false);
    public static final BooleanFlag ENABLE_FLAG = FlagDefinition.boolFlag(1, "gads:enable_flag", false);
    public static final BooleanFlag EXTRA_SIGNAL_ENABLED = FlagDefinition.boolFlag(1, "gads:extra_signal_enabled", false);
    /**
     * FALLBACK_FLAG and USE_FALLBACK_EXECUTOR below are different keys, so setting one leaves the
     * other at false.
     */
    public static final BooleanFlag FALLBACK_FLAG = FlagDefinition.boolFlag(1, "gads:fallback_flag", false);
    public static final BooleanFlag FORWARD_LOAD_EVENTS = FlagDefinition.boolFlag(1, "gads:forward_load_events", false);
    /**
     * GLOBAL_CONFIG_ENABLED and PER_UNIT_CONFIG_ENABLED can both be false, as they are by default,
     * or both true; this class imposes no choice between them.
     */
    public static final BooleanFlag GLOBAL_CONFIG_ENABLED = FlagDefinition.boolFlag(1, "gads:global_config_enabled", false);
    public static final BooleanFlag KEEP_VERIFIED_AD_TYPE = FlagDefinition.boolFlag(1, "gads:keep_verified_ad_type", false);
    /**
     * LISTENER_ENABLED, LISTENER_SET_ENABLED, REDUCED_LISTENERS_FLAG and USE_ALTERNATE_LISTENER
     * are four keys. All start false, and this class sets no rule between them.
     */
    public static final BooleanFlag LISTENER_ENABLED = FlagDefinition.boolFlag(1, "gads:listener_enabled", false);
    public static final BooleanFlag LISTENER_SET_ENABLED = FlagDefinition.boolFlag(1, "gads:listener_set_enabled", false);
    public static final BooleanFlag OVERRIDE_FLAG = FlagDefinition.boolFlag(1, "gads:override_flag", false);
    public static final BooleanFlag PER_UNIT_CONFIG_ENABLED = FlagDefinition.boolFlag(1, "gads:per_unit_config_enabled", false);
    public static final BooleanFlag POLL_ON_PLAYBACK = FlagDefinition.boolFlag(1, "gads:poll_on_playback", false);
    public static final BooleanFlag PRECHECK_ENABLED = FlagDefinition.boolFlag(1, "gads:precheck_enabled", false);
    public static final BooleanFlag REDUCED_LISTENERS_FLAG = FlagDefinition.boolFlag(1, "gads:reduced_listeners_flag", false);
    public static final BooleanFlag REPORT_BACKGROUND_SHOW = FlagDefinition.boolFlag(1, "gads:report_background_show", false);
    public static final BooleanFlag REPORT_SDK_VERSION = FlagDefinition.boolFlag(1, "gads:report_sdk_version", false);
    public static final BooleanFlag REPORT_SUPPORTS_INITIALIZATION = FlagDefinition.boolFlag(1, "gads:report_supports_initialization", false);
    public static final BooleanFlag REQUEST_DETAILS_FLAG = FlagDefinition.boolFlag(1, "gads:request_details_flag", false);
    public static final BooleanFlag S6 = FlagDefinition.boolFlag(1, "gads:s6", false);
    public static final BooleanFlag SHOW_PLAYER_LABEL = FlagDefinition.boolFlag(1, "gads:show_player_label", false);
    /**
     * SIGNALS_ENABLED, SIGNAL_SET_ALLOWED, SIGNAL_SET_ENABLED and the lower-case signalsDisabled
     * and signalsFlag further down are five separate keys. signalsDisabled is not derived from
     * SIGNALS_ENABLED: at their defaults, "enabled" and "disabled" both read false.
     */
    public static final BooleanFlag SIGNALS_ENABLED = FlagDefinition.boolFlag(1, "gads:signals_enabled", false);
    public static final BooleanFlag SIGNAL_SET_ALLOWED = FlagDefinition.boolFlag(1, "gads:signal_set_allowed", false);
    public static final BooleanFlag SIGNAL_SET_ENABLED = FlagDefinition.boolFlag(1, "gads:signal_set_enabled", false);
    /**
     * SKIP_TIMEOUT and TIMEOUT_ENABLED are unrelated keys that both default to false. Neither is
     * computed from the other, and the timeout durations are numeric flags declared further down.
     */
    public static final BooleanFlag SKIP_TIMEOUT = FlagDefinition.boolFlag(1, "gads:skip_timeout", false);
    public static final BooleanFlag SPINNER_USED = FlagDefinition.boolFlag(1, "gads:spinner_used", false);
    public static final BooleanFlag SYNCHRONIZED_UPDATES = FlagDefinition.boolFlag(1, "gads:synchronized_updates", false);
    public static final BooleanFlag T4 = FlagDefinition.boolFlag(1, "gads:t4", false);
    public static final BooleanFlag TIMEOUT_ENABLED = FlagDefinition.boolFlag(1, "gads:timeout_enabled", false);
    public static final BooleanFlag TRACKING_FLAG = FlagDefinition.boolFlag(1, "gads:tracking_flag", false);
    /**
     * USE_ACTIVE_SETTINGS and USE_PRIMARY_SETTINGS are both false by default, and nothing here
     * keeps them mutually exclusive.
     */
    public static final BooleanFlag USE_ACTIVE_SETTINGS = FlagDefinition.boolFlag(1, "gads:use_active_settings", false);
    public static final BooleanFlag USE_ALTERNATE_LISTENER = FlagDefinition.boolFlag(1, "gads:use_alternate_listener", false);
    public static final BooleanFlag USE_FALLBACK_EXECUTOR = FlagDefinition.boolFlag(1, "gads:use_fallback_executor", false);
    public static final BooleanFlag USE_PRIMARY_SETTINGS = FlagDefinition.boolFlag(1, "gads:use_primary_settings", false);
    public static final BooleanFlag USE_UNKNOWN_FORMAT = FlagDefinition.boolFlag(1, "gads:use_unknown_format", false);
    public static final BooleanFlag VIEWABILITY_REPORT_FLAG = FlagDefinition.boolFlag(1, "gads:viewability_report_flag", false);
    public static final BooleanFlag VIEW_DETAILS_ENABLED = FlagDefinition.boolFlag(1, "gads:view_details_enabled", false);
    /**
     * From here the fields use lower camel case, yet the key rule is the same:
     * analyticsListenerEnabled becomes "gads:analytics_listener_enabled". A camel-case name and an
     * upper-case name with the same words, such as flag and a new FLAG, would yield the same key
     * "gads:flag".
     */
    public static final BooleanFlag analyticsListenerEnabled = FlagDefinition.boolFlag(1, "gads:analytics_listener_enabled", false);
    /**
     * This switch has a separate delay setting, cacheConnectorRefreshDelayMillis, declared among
     * the long flags with the key "gads:cache_connector_refresh_delay_millis" and a default of
     * 60000.
     */
    public static final BooleanFlag cacheConnectorRefreshEnabled = FlagDefinition.boolFlag(1, "gads:cache_connector_refresh_enabled", false);
    public static final BooleanFlag clickFlag = FlagDefinition.boolFlag(1, "gads:click_flag", false);
    /**
     * connectOnActivity and connectOnInit are separate switches, both false by default.
     */
    public static final BooleanFlag connectOnActivity = FlagDefinition.boolFlag(1, "gads:connect_on_activity", false);
    public static final BooleanFlag connectOnInit = FlagDefinition.boolFlag(1, "gads:connect_on_init", false);
    public static final BooleanFlag deviceVolumeFlag = FlagDefinition.boolFlag(1, "gads:device_volume_flag", false);
    public static final BooleanFlag encryptedAdStringEnabled = FlagDefinition.boolFlag(1, "gads:encrypted_ad_string_enabled", false);
    public static final BooleanFlag flag = FlagDefinition.boolFlag(1, "gads:flag", false);
    public static final BooleanFlag fullSizeOverlay = FlagDefinition.boolFlag(1, "gads:full_size_overlay", false);
    public static final BooleanFlag networkCheck = FlagDefinition.boolFlag(1, "gads:network_check", false);
    public static final BooleanFlag offlineSignalsFlag = FlagDefinition.boolFlag(1, "gads:offline_signals_flag", false);
    public static final BooleanFlag prefetchBuildUrlFlag = FlagDefinition.boolFlag(1, "gads:prefetch_build_url_flag", false);
    public static final BooleanFlag preloadedAdStringEnabled = FlagDefinition.boolFlag(1, "gads:preloaded_ad_string_enabled", false);
    public static final BooleanFlag recordResponseState = FlagDefinition.boolFlag(1, "gads:record_response_state", false);
    /**
     * renderTimeoutFlag is a boolean. The render timeout length is the separate integer flag
     * renderTimeoutSeconds, with a default of 60, declared further down.
     */
    public static final BooleanFlag renderTimeoutFlag = FlagDefinition.boolFlag(1, "gads:render_timeout_flag", false);
    public static final BooleanFlag requestIdMatchCheckEnabled = FlagDefinition.boolFlag(1, "gads:request_id_match_check_enabled", false);
    public static final BooleanFlag requesterTypeFlag = FlagDefinition.boolFlag(1, "gads:requester_type_flag", false);
    public static final BooleanFlag rewardStateFlag = FlagDefinition.boolFlag(1, "gads:reward_state_flag", false);
    public static final BooleanFlag ridFlag = FlagDefinition.boolFlag(1, "gads:rid_flag", false);
    public static final BooleanFlag signalsDisabled = FlagDefinition.boolFlag(1, "gads:signals_disabled", false);
    public static final BooleanFlag signalsFlag = FlagDefinition.boolFlag(1, "gads:signals_flag", false);
    public static final BooleanFlag testModeFlag = FlagDefinition.boolFlag(1, "gads:test_mode_flag", false);
    public static final BooleanFlag useBase64Html = FlagDefinition.boolFlag(1, "gads:use_base64_html", false);
    public static final BooleanFlag useDynamiteResources = FlagDefinition.boolFlag(1, "gads:use_dynamite_resources", false);
    /**
     * This is the last boolean flag; every one from the top down to here passes 1, a "gads:" key
     * and false to boolFlag. The flags that follow carry numeric or string defaults instead.
     */
    public static final BooleanFlag volumeRangeFlag = FlagDefinition.boolFlag(1, "gads:volume_range_flag", false);

    /** Default: milliseconds the ad-id fetch may take. */
    public static final LongFlag ADID_TIMEOUT_FLAG = FlagDefinition.longFlag(2000L, "gads:adid_timeout_flag");
    /** Default: 0: no app-open ads are preloaded. */
    public static final IntegerFlag APP_OPEN_CACHE_SIZE = FlagDefinition.intFlag(0, "gads:app_open_cache_size");
    /** Default: no extra margin. */
    public static final IntegerFlag CLOSE_BUTTON_MARGIN = FlagDefinition.intFlag(0, "gads:close_button_margin");
    /** Default: empty. */
    public static final AdConfigKey CONFIG_KEY = FlagDefinition.stringFlag("gads:config_key", "");
    /** Default: no adapter version reaches it. */
    public static final IntegerFlag EXTRAS_MIN_VERSION = FlagDefinition.intFlag(Integer.MAX_VALUE, "gads:extras_min_version");
    /** Default: frames keep their size. */
    public static final IntegerFlag FRAME_SCALE_DIVISOR = FlagDefinition.intFlag(1, "gads:frame_scale_divisor");
    /** Default: matches only the empty string. */
    public static final AdConfigKey MATCH_PATTERN = FlagDefinition.stringFlag("gads:match_pattern", "");
    /** Default: 0 or less turns loading off. */
    public static final IntegerFlag MAX_ADS = FlagDefinition.intFlag(0, "gads:max_ads");
    /** Default: the close button is never skipped. */
    public static final IntegerFlag OVERLAY_CLOSE_THRESHOLD = FlagDefinition.intFlag(Integer.MAX_VALUE, "gads:overlay_close_threshold");
    /** Default: milliseconds between position reports. */
    public static final LongFlag REPORT_INTERVAL = FlagDefinition.longFlag(500L, "gads:report_interval");
    /** Default: empty. */
    public static final AdConfigKey SIGNALS_KEY = FlagDefinition.stringFlag("gads:signals_key", "");
    /** Default: no provider keys. */
    public static final AdConfigKey SIGNAL_PROVIDERS = FlagDefinition.stringFlag("gads:signal_providers", "");
    /** Default: milliseconds. */
    public static final LongFlag SIGNAL_TIMEOUT_MILLIS = FlagDefinition.longFlag(1000L, "gads:signal_timeout_millis");
    /** Default: milliseconds. */
    public static final LongFlag SIGNAL_TIMEOUT_MS = FlagDefinition.longFlag(1000L, "gads:signal_timeout_ms");
    /** Default: no non-empty tag matches. */
    public static final AdConfigKey TAG_PATTERN = FlagDefinition.stringFlag("gads:tag_pattern", "");
    /** Default: milliseconds. */
    public static final LongFlag TIMEOUT = FlagDefinition.longFlag(5000L, "gads:timeout");
    /** Default: seconds per adapter initialization. */
    public static final LongFlag TIMEOUT_FLAG = FlagDefinition.longFlag(30L, "gads:timeout_flag");
    /** Default: milliseconds. */
    public static final IntegerFlag TIMEOUT_MILLIS = FlagDefinition.intFlag(1000, "gads:timeout_millis");
    /** Default: milliseconds. */
    public static final LongFlag TIMEOUT_MS = FlagDefinition.longFlag(1000L, "gads:timeout_ms");
    /** Default: milliseconds. */
    public static final IntegerFlag adLoadTimeoutMs = FlagDefinition.intFlag(60000, "gads:ad_load_timeout_ms");
    /** Default: milliseconds. */
    public static final LongFlag cacheConnectorRefreshDelayMillis = FlagDefinition.longFlag(60000L, "gads:cache_connector_refresh_delay_millis");
    /** Default: cached signals are never reused. */
    public static final LongFlag cacheTtlFlag = FlagDefinition.longFlag(0L, "gads:cache_ttl_flag");
    /** Default: seconds. */
    public static final IntegerFlag connectTimeout = FlagDefinition.intFlag(10, "gads:connect_timeout");
    /** Default: frames are not rate-limited. */
    public static final LongFlag defaultFlag = FlagDefinition.longFlag(0L, "gads:default_flag");
    /** Default: milliseconds before a batch is flushed. */
    public static final IntegerFlag delayFlag = FlagDefinition.intFlag(1000, "gads:delay_flag");
    /** Default: no keys: the flag map stays empty. */
    public static final AdConfigKey flagKeyList = FlagDefinition.stringFlag("gads:flag_key_list", "");
    /** Default: milliseconds for connect and read. */
    public static final IntegerFlag httpTimeout = FlagDefinition.intFlag(60000, "gads:http_timeout");
    /** Default: no device reaches it. */
    public static final IntegerFlag minSdkVersion = FlagDefinition.intFlag(Integer.MAX_VALUE, "gads:min_sdk_version");
    /** Default: no non-empty value matches. */
    public static final AdConfigKey patternKey = FlagDefinition.stringFlag("gads:pattern_key", "");
    /** Default: seconds. */
    public static final IntegerFlag renderTimeoutSeconds = FlagDefinition.intFlag(60, "gads:render_timeout_seconds");
    /** Default: the value reported with a TIME_OUT result. */
    public static final LongFlag timeoutFlag = FlagDefinition.longFlag(0L, "gads:timeout_flag_value");
}
