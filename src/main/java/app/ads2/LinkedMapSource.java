/*
 * Wraps a LinkedHashMap in an UnmodifiableMapHolder, so get returns a read-only view that keeps
 * the map's insertion order; newBuilder gives a MapSourceBuilder.
 */
package app.ads2;

import java.util.LinkedHashMap;

public final class LinkedMapSource extends UnmodifiableMapHolder implements AdMetadata {
    public LinkedMapSource(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }

    public static MapSourceBuilder newBuilder() {
        return new MapSourceBuilder();
    }

    @Override
    public final Object get() {
        return this.unmodifiableMap;
    }
}
