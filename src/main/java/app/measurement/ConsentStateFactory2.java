package app.measurement;

import android.net.Uri;

/**
 * The second consent-state flag under the measurement URI, handed out by LazyConfigProvider2 (as
 * ConsentState3). The check reads its flag on every call; a flag nobody serves keeps its default,
 * which leaves the feature off. The first commit does not name the flag: the name is
 * "measurement." + this class + the getter, in snake case.
 */
public final class ConsentStateFactory2 implements ConsentState3 {
    public static final BooleanFlag enabled;

    static {
        Uri uri = UriCache.getMeasurementUri();
        UriBuilderHelper helper = new UriBuilderHelper(uri, false, true);
        enabled = helper.newBooleanParam("measurement.consent_state_factory2.is_enabled", false);
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) enabled.get()).booleanValue();
    }
}
