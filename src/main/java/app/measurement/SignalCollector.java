package app.measurement;

import android.net.Uri;

/**
 * The signal-collection flags under the measurement URI, handed out by ServiceHolder (as
 * ConsentState) and read by the measurement2 suppliers. Each getter reads its flag on every call;
 * a flag nobody serves keeps its default, which leaves the feature off (lists empty, counts 0).
 * The first commit names none of the flags: the names are "measurement." + this class + the
 * getter, in snake case.
 */
public final class SignalCollector implements ConsentState {
    public static final BooleanFlag allowed;
    public static final BooleanFlag denied;
    public static final BooleanFlag pending;
    public static final BooleanFlag unknown;
    public static final LongFlag entries;
    public static final StringFlag events;
    public static final StringFlag flags;
    public static final StringFlag services;

    static {
        Uri uri = UriCache.getMeasurementUri();
        UriBuilderHelper helper = new UriBuilderHelper(uri, false, true);
        allowed = helper.newBooleanParam("measurement.signal_collector.is_allowed", false);
        denied = helper.newBooleanParam("measurement.signal_collector.is_denied", false);
        pending = helper.newBooleanParam("measurement.signal_collector.is_pending", false);
        unknown = helper.newBooleanParam("measurement.signal_collector.is_unknown", false);
        entries = helper.newLongParam(0L, "measurement.signal_collector.get_entries");
        events = helper.newStringParam("measurement.signal_collector.get_events", "");
        flags = helper.newStringParam("measurement.signal_collector.get_flags", "");
        services = helper.newStringParam("measurement.signal_collector.services", "");
    }

    private static boolean on(BooleanFlag flag) {
        return ((Boolean) flag.get()).booleanValue();
    }

    @Override
    public final boolean isAllowed() {
        return on(allowed);
    }

    @Override
    public final boolean isDenied() {
        return on(denied);
    }

    @Override
    public final boolean isPending() {
        return on(pending);
    }

    @Override
    public final boolean isUnknown() {
        return on(unknown);
    }

    /** The entry count. */
    @Override
    public final long getEntries() {
        return ((Long) entries.get()).longValue();
    }

    /** The event names, comma separated. */
    @Override
    public final String getEvents() {
        return (String) events.get();
    }

    /** The flag names, comma separated. */
    @Override
    public final String getFlags() {
        return (String) flags.get();
    }

    /** The service names, comma separated. */
    @Override
    public final String services() {
        return (String) services.get();
    }

    /** Nothing is cached here, so there is nothing to drop. */
    @Override
    public final void reset() {
    }
}
