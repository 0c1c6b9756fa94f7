/*
 * Boolean toggle backed by one Flag, which the class builds once from the measurement URI. The
 * flag's default value is false.
 */
package app.measurement;

import android.net.Uri;

public final class ClickIdentifierFlag implements ToggleFlag {
    /**
     * Shared by every instance because it is created in the static block.
     */
    public static final Flag clickIdentifierControlFlag;

    static {
        Uri uri = UriCache.getMeasurementUri();
        UriBuilderHelper helper = new UriBuilderHelper(uri, false, true);
        clickIdentifierControlFlag = helper.newBooleanParam("measurement.client.click_identifier_control.dev", false);
    }

    @Override
    public final boolean isEnabled() {
        // Unboxes the flag's value, so a null from get() would throw NullPointerException here.
        return (Boolean) clickIdentifierControlFlag.get();
    }
}
