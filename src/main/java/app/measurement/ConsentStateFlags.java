/*
 * Registers consent-related measurement flags on the measurement URI and exposes only the storage
 * consent support version, as a long, through getValue.
 */
package app.measurement;

import android.net.Uri;

public final class ConsentStateFlags implements LongValue {
    public static final LongFlag storageConsentSupportVersion;

    static {
        Uri uri = UriCache.getMeasurementUri();
        UriBuilderHelper uriBuilderHelper = new UriBuilderHelper(uri, false, true);
        // These three boolean flags, each defaulting to true, are registered, but the flags they
        // return are discarded, so nothing here reads them.
        uriBuilderHelper.newBooleanParam("measurement.client.consent_state_v1", true);
        uriBuilderHelper.newBooleanParam("measurement.client.3p_consent_state_v1", true);
        uriBuilderHelper.newBooleanParam("measurement.service.consent_state_v1_W36", true);
        storageConsentSupportVersion = uriBuilderHelper.newLongParam(203600L, "measurement.service.storage_consent_support_version");
    }

    @Override // app.measurement.LongValue
    public final long getValue() {
        return ((Long) storageConsentSupportVersion.get()).longValue();
    }
}
