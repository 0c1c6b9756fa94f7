package app.measurement;

import android.net.Uri;

/**
 * The additional-flag pair under the measurement URI, handed out by AdditionalFlagProvider (as
 * Checkable) and read by ConfigFlagFetcher. Each check reads its flag on every call; a flag
 * nobody serves keeps its default, which leaves the feature off. The first commit names neither
 * flag: the names are "measurement." + this class + the getter, in snake case.
 */
public final class AdditionalFlagValue implements Checkable {
    public static final BooleanFlag valid;
    public static final BooleanFlag enabled;

    static {
        Uri uri = UriCache.getMeasurementUri();
        UriBuilderHelper helper = new UriBuilderHelper(uri, false, true);
        valid = helper.newBooleanParam("measurement.additional_flag_value.is_valid", false);
        enabled = helper.newBooleanParam("measurement.additional_flag_value.is_enabled", false);
    }

    @Override
    public final boolean isValid() {
        return ((Boolean) valid.get()).booleanValue();
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) enabled.get()).booleanValue();
    }
}
