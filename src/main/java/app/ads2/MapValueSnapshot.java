/*
 * Turns a map of providers into a map of values: copyValues calls get on each Provider2 in the
 * inherited providers map and returns the results under the same keys, in an unmodifiable
 * LinkedHashMap that keeps the providers map's iteration order.
 */
package app.ads2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MapValueSnapshot extends MapProviderBase {
    public static final int MARKER;

    static {
        MARKER = 0;
        OptionalValue.of(Collections.emptyMap());
    }

    public final Map copyValues() {
        Map map = this.providers;
        // Sizes the copy so it does not rehash at the default 0.75 load factor: below 3 entries it
        // uses size + 1, otherwise size / 0.75 + 1 (6 entries give 9), capped at Integer.MAX_VALUE
        // from 2^30 entries up.
        int size = map.size() < 3 ? map.size() + 1 : map.size() < 1073741824 ? (int) ((map.size() / 0.75f) + 1.0f) : Integer.MAX_VALUE;
        LinkedHashMap linkedHashMap = new LinkedHashMap(size);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            linkedHashMap.put(entry.getKey(), ((Provider2) entry.getValue()).get());
        }
        return Collections.unmodifiableMap(linkedHashMap);
    }

    public MapValueSnapshot(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }

    public static PrefCache builder(int i) {
        return new PrefCache(i);
    }
}
