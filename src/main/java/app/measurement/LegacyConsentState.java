package app.measurement;

import android.net.Uri;

/**
 * The audience-filter timestamp flags under the measurement URI, read through ConsentHolder. Each
 * check reads its flag on every call; a flag nobody serves keeps its default. The first commit
 * does not hold this class; the flag names and defaults are the measurement library's ones for
 * these audience checks.
 */
public final class LegacyConsentState implements ConsentStatusV2 {
    public static final BooleanFlag refreshEventCountTimestamps;
    public static final BooleanFlag bundleEndTimestampForPropertyFilters;
    public static final BooleanFlag bundleTimestampForEventCountFilters;

    static {
        Uri uri = UriCache.getMeasurementUri();
        UriBuilderHelper helper = new UriBuilderHelper(uri, false, true);
        refreshEventCountTimestamps = helper.newBooleanParam("measurement.audience.refresh_event_count_filters_timestamp", false);
        bundleEndTimestampForPropertyFilters = helper.newBooleanParam("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
        bundleTimestampForEventCountFilters = helper.newBooleanParam("measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
    }

    @Override
    public final boolean isDenied() {
        return ((Boolean) refreshEventCountTimestamps.get()).booleanValue();
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) bundleEndTimestampForPropertyFilters.get()).booleanValue();
    }

    @Override
    public final boolean isGranted() {
        return ((Boolean) bundleTimestampForEventCountFilters.get()).booleanValue();
    }

    /** The compiled-in check of this flag set: nothing is cached here, so there is nothing to drop. */
    @Override
    public final void reset() {
    }
}
