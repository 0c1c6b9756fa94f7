/*
 * TaggedCallback subclass exposing its stored map as a MapValueSnapshot and adding providers under
 * string keys.
 */
package app.ads2;

import java.util.LinkedHashMap;

public final class PrefCache extends TaggedCallback {

    public PrefCache(int taggedCallbackSize) {
        super(taggedCallbackSize);
    }

    public final MapValueSnapshot toMutable() {
        // The inherited target must be a LinkedHashMap, or this cast throws ClassCastException.
        return new MapValueSnapshot((LinkedHashMap) this.target);
    }

    public final void put(String key, Provider2 value) {
        putProvider(key, value);
    }
}
