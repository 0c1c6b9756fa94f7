package app.ads2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Provides a map whose values are obtained from per-key providers; a new unmodifiable map, in
 * insertion order, is built on every get().
 */
public final class ProviderMap implements Provider2 {
    /*
     * The graphs read one of these before building a map; they are the same unused int.
     */
    public static final int CAPACITY_HINT = 0;
    public static final int CLASS_MARKER = 0;
    public static final int sizeHint = 0;

    public final Map contributingMap;

    public ProviderMap(Map contributingMap) {
        this.contributingMap = Collections.unmodifiableMap(contributingMap);
    }

    /** A builder sized for the given number of entries. */
    public static ProviderMapBuilder builder(int size) {
        return new ProviderMapBuilder(size);
    }

    @Override
    public final Map get() {
        LinkedHashMap result = new LinkedHashMap(this.contributingMap.size() < 3 ? this.contributingMap.size() + 1 : (int) (this.contributingMap.size() / 0.75f + 1.0f));
        for (Object o : this.contributingMap.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            result.put(entry.getKey(), ((Provider2) entry.getValue()).get());
        }
        return Collections.unmodifiableMap(result);
    }
}
