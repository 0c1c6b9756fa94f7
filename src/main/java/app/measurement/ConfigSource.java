package app.measurement;

import android.net.Uri;

/**
 * The config-source value under the measurement URI, handed out by ConfigSupplier (as
 * ConfigValue). The getter reads its flag on every call; a flag nobody serves keeps its default
 * (0). The first commit does not name the flag: the name is "measurement." + this class + the
 * getter, in snake case.
 */
public final class ConfigSource implements ConfigValue {
    public static final LongFlag value;

    static {
        Uri uri = UriCache.getMeasurementUri();
        UriBuilderHelper helper = new UriBuilderHelper(uri, false, true);
        value = helper.newLongParam(0L, "measurement.config_source.get_value");
    }

    @Override
    public final long getValue() {
        return ((Long) value.get()).longValue();
    }
}
