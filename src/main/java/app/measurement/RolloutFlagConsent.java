/*
 * On/off status backed by a boolean rollout flag, which is created once at class load against the
 * measurement Uri and declared with true. isEnabled reads the flag's current value, and reset does
 * nothing.
 */
package app.measurement;

import android.net.Uri;

public final class RolloutFlagConsent implements ConsentStatus2 {
    public static final Flag ROLLOUT_FLAG;


    static {
        Uri measurementUri = UriCache.getMeasurementUri();

        ROLLOUT_FLAG = new UriBuilderHelper(measurementUri, false, true)
                .newBooleanParam("measurement.client.firebase_feature_rollout.v1.enable", true);
    }

    @Override
    public final void reset() {
    }

    @Override
    public final boolean isEnabled() {
        // Unboxing the flag value to boolean throws NullPointerException if the value is null.
        return (Boolean) ROLLOUT_FLAG.getValue();
    }
}
