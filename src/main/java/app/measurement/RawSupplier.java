package app.measurement;

import android.net.Uri;

/**
 * The activity flag under the measurement URI, handed out by SingletonSupplier (as Controller).
 * The check reads its flag on every call; a flag nobody serves keeps its default, which leaves
 * the feature off. The first commit does not name the flag: the name is "measurement." + this
 * class + the getter, in snake case.
 */
public final class RawSupplier implements Controller {
    public static final BooleanFlag active;

    static {
        Uri uri = UriCache.getMeasurementUri();
        UriBuilderHelper helper = new UriBuilderHelper(uri, false, true);
        active = helper.newBooleanParam("measurement.raw_supplier.is_active", false);
    }

    @Override
    public final boolean isActive() {
        return ((Boolean) active.get()).booleanValue();
    }

    /** Nothing is cached here, so there is nothing to drop. */
    @Override
    public final void reset() {
    }
}
