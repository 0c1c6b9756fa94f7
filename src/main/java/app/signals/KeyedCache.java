/*
 * String-keyed lookup over a ConcurrentHashMap; get returns null for absent keys and casts
 * unchecked to T.
 */
package app.signals;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyedCache<T> {
    public final ConcurrentHashMap cache;

    public KeyedCache() {
        this.cache = new ConcurrentHashMap();
    }

    public final T get(String key) {
        return (T) this.cache.get(key);
    }
}
