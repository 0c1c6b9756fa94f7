package app.measurement;

import android.net.Uri;

/**
 * The config-value flags under the measurement URI, handed out by ValueSupplier (as Lifecycle)
 * and read by LongFlagFetcher. Each getter reads its flag on every call; a flag nobody serves
 * keeps its default, which leaves the feature off (value 0). The first commit names none of the
 * flags: the names are "measurement." + this class + the getter, in snake case.
 */
public final class ConfigValueSource implements Lifecycle {
    public static final BooleanFlag running;
    public static final LongFlag value;

    static {
        Uri uri = UriCache.getMeasurementUri();
        UriBuilderHelper helper = new UriBuilderHelper(uri, false, true);
        running = helper.newBooleanParam("measurement.config_value_source.is_running", false);
        value = helper.newLongParam(0L, "measurement.config_value_source.value");
    }

    /** The flags are registered when the class loads; there is nothing more to start. */
    @Override
    public final void start() {
    }

    @Override
    public final boolean isRunning() {
        return ((Boolean) running.get()).booleanValue();
    }

    @Override
    public final long value() {
        return ((Long) value.get()).longValue();
    }
}
