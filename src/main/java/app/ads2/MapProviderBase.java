package app.ads2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the map factories of the provider graph: holds the providers of a map by key, in the
 * order they were added; get() builds the map of their current values (subclasses say how).
 */
public abstract class MapProviderBase implements Provider2 {
    /** The providers by key, in insertion order; the view cannot be modified. */
    public final Map providers;

    public MapProviderBase(LinkedHashMap providers) {
        this.providers = Collections.unmodifiableMap(providers);
    }

    /** Calls the providers and returns the map of their values. */
    public abstract Map copyValues();

    @Override
    public final Map get() {
        return copyValues();
    }
}
