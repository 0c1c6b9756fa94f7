/*
 * Adds SortedMap operations to a map view by forwarding them to the wrapped sorted map. Range
 * views from headMap, subMap and tailMap are wrapped in new views that carry the same MultiMap.
 * The key set is built on first request and then reused.
 */
package app.ads2;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public class SortedMapView extends MapView implements SortedMap {
    public final MultiMap mutex;
    public @CheckForNull SortedSet keySetCache;

    public SortedMapView(MultiMap multiMap, SortedMap sortedMap) {
        super(multiMap, sortedMap);
        this.mutex = multiMap;
    }

    @Override // java.util.SortedMap
    @CheckForNull
    public final Comparator comparator() {
        return delegate().comparator();
    }

    /**
     * Subclasses can override this method; getKeySet caches its result, so later key-set requests
     * reuse that result.
     */
    public SortedSet createKeySet() {
        return new SortedSetView(this.mutex, delegate());
    }

    @Override // java.util.SortedMap
    public final Object firstKey() {
        return delegate().firstKey();
    }

    @Override // java.util.SortedMap
    public SortedMap headMap(Object obj) {
        return new SortedMapView(this.mutex, delegate().headMap(obj));
    }

    public SortedMap delegate() {
        return (SortedMap) this.unfiltered;
    }

    @Override
    public Set keySet() {
        return getKeySet();
    }

    @Override // java.util.SortedMap
    public final Object lastKey() {
        return delegate().lastKey();
    }

    /**
     * keySet returns this cached SortedSet, so repeated calls give the same instance.
     */
    public SortedSet getKeySet() {
        SortedSet sortedSet = this.keySetCache;
        if (sortedSet != null) {
            return sortedSet;
        }
        SortedSet createKeySet = createKeySet();
        this.keySetCache = createKeySet;
        return createKeySet;
    }

    @Override // java.util.SortedMap
    public SortedMap subMap(Object obj, Object obj2) {
        return new SortedMapView(this.mutex, delegate().subMap(obj, obj2));
    }

    @Override // java.util.SortedMap
    public SortedMap tailMap(Object obj) {
        return new SortedMapView(this.mutex, delegate().tailMap(obj));
    }
}
