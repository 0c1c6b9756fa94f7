package app.ads2;

import java.util.LinkedHashMap;

/** Collects entries in insertion order and builds an unmodifiable EntryMap from them. */
public final class EntryMapBuilder {
    private final LinkedHashMap entries;

    public EntryMapBuilder(int expectedSize) {
        this.entries = new LinkedHashMap(expectedSize);
    }

    /** Adds an entry; a later put for the same key replaces the earlier value. */
    public final EntryMapBuilder put(Object key, Object value) {
        this.entries.put(key, value);
        return this;
    }

    /** A map of the entries put so far; later puts don't change it. */
    public final EntryMap build() {
        return new EntryMap(new LinkedHashMap(this.entries));
    }
}
