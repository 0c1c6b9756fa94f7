/*
 * Exposes one boolean flag through the SessionFlagReader contract, taken from a set of measurement
 * parameters registered against the measurement URI when the class loads.
 */
package app.measurement;

import android.net.Uri;

public final class BaseState implements SessionFlagReader {
    public static final Flag clearOnUninstall;

    @Override
    public final boolean isEnabled() {
        // The value comes from the flag's get on every call and is not cached here.
        return ((Boolean) clearOnUninstall.get()).booleanValue();
    }

    static {
        // Registers all five parameters with defaults of true or 0, but keeps a reference only to
        // the clear-on-uninstall flag.
        Uri uri = UriCache.getMeasurementUri();
        UriBuilderHelper helper = new UriBuilderHelper(uri, true, true);
        helper.newBooleanParam("measurement.client.global_params", true);
        helper.newBooleanParam("measurement.service.global_params_in_payload", true);
        clearOnUninstall = helper.newBooleanParam("measurement.service.clear_global_params_on_uninstall", true);
        helper.newBooleanParam("measurement.service.global_params", true);
        helper.newLongParam(0L, "measurement.id.service.global_params");
    }

    @Override
    public final void reset() {
    }
}
