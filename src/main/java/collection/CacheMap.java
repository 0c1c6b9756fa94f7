package collection;

import CollectionsUtil.StringMap;

/**
 * A plain map used as a cache table; it adds nothing to {@link StringMap}.
 */
public class CacheMap<K, V> extends StringMap<K, V> {
    public CacheMap() {
        super();
    }
}
