package app.ads2;

import java.util.LinkedHashMap;

/**
 * Collects the providers of a LinkedMapSource in insertion order: put adds or replaces a key's
 * provider, build hands the map to a new LinkedMapSource.
 */
public final class MapSourceBuilder {
    public final LinkedHashMap map = new LinkedHashMap();

    public final MapSourceBuilder put(Object key, Provider2 provider) {
        this.map.put(key, provider);
        return this;
    }

    public final LinkedMapSource build() {
        return new LinkedMapSource(this.map);
    }
}
