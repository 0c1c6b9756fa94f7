package app.ads2;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** An unmodifiable map that keeps its entries in insertion order; EMPTY holds none. */
public final class EntryMap extends AbstractMap {
    public static final EntryMap EMPTY = new EntryMap(new LinkedHashMap());
    public final Map entries;

    public EntryMap(LinkedHashMap entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    @Override
    public final Object get(Object key) {
        return this.entries.get(key);
    }

    @Override
    public final Set entrySet() {
        return this.entries.entrySet();
    }
}
