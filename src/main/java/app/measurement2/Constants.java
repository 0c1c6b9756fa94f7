package app.measurement2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The measurement flags. Every flag registers itself in flagCaches, which FlagCache walks to
 * refresh all cached values at once. The suppliers read {@code flagCaches} (under several names)
 * only to make sure this class, and so every flag, exists before they run.
 */
public final class Constants {
    public static final List flagCaches = Collections.synchronizedList(new ArrayList());
    // The same list under the names the suppliers use.
    public static final List EMPTY = flagCaches;
    public static final List EMPTY_LIST = flagCaches;
    public static final List emptyList = flagCaches;
    public static final List flagList = flagCaches;
    public static final List ALL_ENTRIES = flagCaches;
    public static final List list = flagCaches;
    public static final List VALUES = flagCaches;
    public static final List values = flagCaches;
    public static final List entries = flagCaches;

    /** How long a looked-up advertising id stays cached, in milliseconds. */
    public static final FlagCache defaultTtl = flag("measurement.ad_id_cache_time", 10000L);
    /** The sampling period of the monitoring log sample, in milliseconds. */
    public static final FlagCache SAMPLE_RATE = flag("measurement.monitoring.sample_period_millis", 86400000L);
    /** How long a deferred attribution stays usable, in milliseconds. */
    public static final FlagCache DELAY_FLAG = flag("measurement.sdk.attribution.cache.ttl", 604800000L);
    /** The largest upload batch, in bytes. */
    public static final FlagCache maxBatchSize = flag("measurement.upload.max_batch_size", 65536);
    /** The most events in one upload batch. */
    public static final FlagCache maxBatchCount = flag("measurement.upload.max_events_per_bundle", 1000);
    /** Where events are uploaded. */
    public static final FlagCache uploadUrl = flag("measurement.upload.url", "https://app-measurement.com/a");
    /** Keep each event-count filter timestamp once instead of appending duplicates. */
    public static final FlagCache flagCache = flag("measurement.audience.refresh_event_count_filters_timestamp", Boolean.FALSE);
    /** The string flag read back by SyncResultTask. */
    public static final FlagCache resultFlag = flag("measurement.test.string_flag", "---");
    /** The boolean flag read back by ExecutionRunnable. */
    public static final FlagCache DEFAULT = flag("measurement.test.boolean_flag", Boolean.FALSE);

    private Constants() {
    }

    private static FlagCache flag(String name, Object defaultValue) {
        FlagCache flag = new FlagCache(name, defaultValue, defaultValue, null);
        flagCaches.add(flag);
        return flag;
    }
}
