/*
 * Builds nine long flags and five string flags once, when the class loads, all from one helper
 * over the measurement URI. Each getter returns exactly one flag, and the flag it returns, not the
 * getter's name, tells which setting it is.
 */
package app.measurement;

import android.net.Uri;

/**
 * The measurement service's upload and config flags under the measurement URI. Each getter reads
 * its flag on every call; a flag nobody serves keeps its default. The first commit names only the
 * getters; the flag names and defaults here are the measurement library's ones for those settings.
 */
public final class ServiceConfigFlags implements Platform {
    public static final LongFlag maxPublicEventsPerDay;
    public static final LongFlag maxBatchSize;
    public static final LongFlag maxEventsPerBundle;
    public static final LongFlag maxBundles;
    public static final LongFlag retryCount;
    public static final LongFlag maxBundlesPerIteration;
    public static final LongFlag maxExperimentIds;
    public static final LongFlag audienceFilterResultMaxCount;
    public static final LongFlag maxRealtimeEventsPerDay;
    public static final StringFlag uploadUrl;
    public static final StringFlag urlScheme;
    public static final StringFlag urlAuthority;
    public static final StringFlag logTag;
    public static final StringFlag serviceLogTag;

    static {
        Uri uri = UriCache.getMeasurementUri();
        UriBuilderHelper helper = new UriBuilderHelper(uri, false, true);
        // newLongParam takes the default before the name, while newStringParam takes the name
        // first, so the argument order differs between the two groups below.
        maxPublicEventsPerDay = helper.newLongParam(50000L, "measurement.upload.max_public_events_per_day");
        maxBatchSize = helper.newLongParam(65536L, "measurement.upload.max_batch_size");
        maxEventsPerBundle = helper.newLongParam(1000L, "measurement.upload.max_events_per_bundle");
        maxBundles = helper.newLongParam(100L, "measurement.upload.max_bundles");
        retryCount = helper.newLongParam(6L, "measurement.upload.retry_count");
        maxBundlesPerIteration = helper.newLongParam(100L, "measurement.max_bundles_per_iteration");
        maxExperimentIds = helper.newLongParam(50L, "measurement.experiment.max_ids");
        audienceFilterResultMaxCount = helper.newLongParam(200L, "measurement.audience.filter_result_max_count");
        maxRealtimeEventsPerDay = helper.newLongParam(10L, "measurement.upload.max_realtime_events_per_day");
        uploadUrl = helper.newStringParam("measurement.upload.url", "https://app-measurement.com/a");
        urlScheme = helper.newStringParam("measurement.config.url_scheme", "https");
        urlAuthority = helper.newStringParam("measurement.config.url_authority", "app-measurement.com");
        logTag = helper.newStringParam("measurement.log_tag", "FA");
        serviceLogTag = helper.newStringParam("measurement.log_tag.service", "FA-SVC");
    }

    /**
     * Unboxes the Long a flag holds; each of the nine long getters goes through it.
     */
    private static long longValue(LongFlag flag) {
        return ((Long) flag.get()).longValue();
    }

    @Override
    public final long getValue() {
        return longValue(maxPublicEventsPerDay);
    }

    public final long value() {
        return longValue(maxBatchSize);
    }

    public final long getCount() {
        return longValue(maxEventsPerBundle);
    }

    public final long count() {
        return longValue(maxBundles);
    }

    /**
     * getIntValue returns the upload retry count, default 6.
     */
    public final long getIntValue() {
        return longValue(retryCount);
    }

    /**
     * getRemoteValue returns the per-iteration bundle cap, which is a separate flag from the total
     * bundle cap that count returns, though both default to 100.
     */
    public final long getRemoteValue() {
        return longValue(maxBundlesPerIteration);
    }

    /**
     * getVersion returns the limit on experiment ids, default 50.
     */
    public final long getVersion() {
        return longValue(maxExperimentIds);
    }

    /**
     * getConfigInt returns the cap on audience filter results, default 200.
     */
    public final long getConfigInt() {
        return longValue(audienceFilterResultMaxCount);
    }

    /**
     * getConfigCount returns the daily cap on realtime events, default 10, kept apart from the
     * daily public event cap that getValue returns.
     */
    public final long getConfigCount() {
        return longValue(maxRealtimeEventsPerDay);
    }

    /**
     * zzs returns the upload URL flag; the scheme and authority getters below read their own
     * flags, so a served value for one does not change the others.
     */
    public final String zzs() {
        return (String) uploadUrl.get();
    }

    public final String getConfigList() {
        return (String) urlScheme.get();
    }

    public final String getRemoteConfigs() {
        return (String) urlAuthority.get();
    }

    /**
     * collection returns the client log tag and create the service log tag.
     */
    public final String collection() {
        return (String) logTag.get();
    }

    public final String create() {
        return (String) serviceLogTag.get();
    }
}
