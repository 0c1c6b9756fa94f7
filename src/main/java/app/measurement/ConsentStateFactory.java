package app.measurement;

import android.net.Uri;

/**
 * The consent-state flags under the measurement URI, handed out by LazyConfigProvider (as
 * ConsentState2). Each getter reads its flag on every call; a flag nobody serves keeps its
 * default, which leaves the feature off (and the list empty). The first commit names none of the
 * flags: the names are "measurement." + this class + the getter, in snake case.
 */
public final class ConsentStateFactory implements ConsentState2 {
    public static final BooleanFlag enabled;
    public static final BooleanFlag set;
    public static final StringFlag configList;

    static {
        Uri uri = UriCache.getMeasurementUri();
        UriBuilderHelper helper = new UriBuilderHelper(uri, false, true);
        enabled = helper.newBooleanParam("measurement.consent_state_factory.is_enabled", false);
        set = helper.newBooleanParam("measurement.consent_state_factory.is_set", false);
        configList = helper.newStringParam("measurement.consent_state_factory.config_list", "");
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) enabled.get()).booleanValue();
    }

    @Override
    public final boolean isSet() {
        return ((Boolean) set.get()).booleanValue();
    }

    /** The configured list, comma separated; empty when the flag is not served. */
    @Override
    public final String configList() {
        return (String) configList.get();
    }

    /** Nothing is cached here, so there is nothing to drop. */
    @Override
    public final void reset() {
    }
}
