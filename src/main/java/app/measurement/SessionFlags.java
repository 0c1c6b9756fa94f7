/*
 * Session feature flags built once from the measurement URI. Three boolean parameters are
 * registered, all with default true. Only the first is kept in a field and read by isEnabled;
 * reset does nothing.
 */
package app.measurement;

import android.net.Uri;

public final class SessionFlags implements SessionFlagAccess {
    public static final Flag checkOnResetFlag;
    static {
        Uri uri = UriCache.getMeasurementUri();
        UriBuilderHelper helper = new UriBuilderHelper(uri, false, true);
        checkOnResetFlag = helper.newBooleanParam("measurement.client.sessions.check_on_reset_and_enable2", true);
        // These two calls register parameters whose Flag objects are not stored.
        helper.newBooleanParam("measurement.client.sessions.check_on_startup", true);
        helper.newBooleanParam("measurement.client.sessions.start_session_before_view_screen", true);
    }

    @Override
    public final void reset() {}

    @Override
    public final boolean isEnabled() {
        return (Boolean) checkOnResetFlag.get();
    }
}
