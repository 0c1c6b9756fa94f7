/*
 * Boolean toggle backed by one Flag, which the class builds once from the measurement URI. The
 * flag's default value is false.
 */
package app.measurement;

import android.net.Uri;

public final class SyntheticDataFlag implements SyntheticFlag {
    public static final Flag syntheticDataMitigationFlag;
    static {
        Uri uri = UriCache.getMeasurementUri();
        UriBuilderHelper helper = new UriBuilderHelper(uri, false, true);
        syntheticDataMitigationFlag = helper.newBooleanParam("measurement.collection.synthetic_data_mitigation", false);
    }

    @Override
    public final boolean isEnabled() {
        // Unboxes the flag's value, so a null from get() would throw NullPointerException here.
        return (Boolean) syntheticDataMitigationFlag.get();
    }
}
