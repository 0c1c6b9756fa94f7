/*
 * Registers one boolean measurement flag against the measurement URI, defaulting to false, and
 * getValue unboxes that flag's current value on every call.
 */
package app.measurement;

import android.net.Uri;

public final class AnalyticsFixFlags implements BooleanValue {
    public static final Flag updateWithAnalyticsFix;

    static {
        Uri uri = UriCache.getMeasurementUri();
        updateWithAnalyticsFix = new UriBuilderHelper(uri, false, true).newBooleanParam("measurement.collection.service.update_with_analytics_fix", false);
    }

    @Override // app.measurement.BooleanValue
    public final boolean getValue() {
        return ((Boolean) updateWithAnalyticsFix.get()).booleanValue();
    }
}
