/*
 * Navigable map view over another NavigableMap whose values are the grouped collections of a
 * MultiMap. Key lookups go straight to the wrapped map, while entry lookups pass the entry they
 * find through transformEntry. Every range view and the descending view wrap the narrowed map in a
 * new view with the same source. The two poll methods remove a whole key group and return its
 * values as an unmodifiable copy.
 */
package app.ads2;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public final class FilteredNavigableMap extends SortedMapView implements NavigableMap {

    /**
     * The owning multimap. It is passed into every derived view and supplies the collection
     * factory used by pollGroup.
     */
    public final MultiMap source;

    public FilteredNavigableMap(MultiMap keyValueStore, NavigableMap map) {
        super(keyValueStore, map);
        this.source = keyValueStore;
    }

    @Override
    @CheckForNull
    public final Map.Entry ceilingEntry(Object obj) {
        Map.Entry entryCeilingEntry = ((NavigableMap) unfiltered).ceilingEntry(obj);
        // An absent neighbour returns null before transformEntry runs, so transformEntry never
        // receives null; the other entry lookups follow the same pattern.
        if (entryCeilingEntry == null) {
            return null;
        }
        return transformEntry(entryCeilingEntry);
    }

    @Override
    @CheckForNull
    public final Object ceilingKey(Object obj) {
        // Keys need no conversion, so every key query skips transformEntry and returns the wrapped
        // map's answer.
        return ((NavigableMap) unfiltered).ceilingKey(obj);
    }

    @Override
    public final NavigableSet descendingKeySet() {
        // The key set is taken from a descending view, so it iterates in reverse key order.
        return (NavigableSet) ((FilteredNavigableMap) descendingMap()).getKeySet();
    }

    @Override
    public final NavigableMap descendingMap() {
        NavigableMap navigableMapDescendingMap = ((NavigableMap) unfiltered).descendingMap();
        return new FilteredNavigableMap(source, navigableMapDescendingMap);
    }

    @Override
    @CheckForNull
    public final Map.Entry firstEntry() {
        Map.Entry entryFirstEntry = ((NavigableMap) unfiltered).firstEntry();
        if (entryFirstEntry == null) {
            return null;
        }
        return transformEntry(entryFirstEntry);
    }

    @Override
    @CheckForNull
    public final Map.Entry floorEntry(Object obj) {
        Map.Entry entryFloorEntry = ((NavigableMap) unfiltered).floorEntry(obj);
        if (entryFloorEntry == null) {
            return null;
        }
        return transformEntry(entryFloorEntry);
    }

    @Override
    @CheckForNull
    public final Object floorKey(Object obj) {
        return ((NavigableMap) unfiltered).floorKey(obj);
    }

    @Override
    public final SortedSet createKeySet() {
        // Builds the key set over the same source and wrapped map, so it follows that map's keys.
        return new NavigableKeySetView(source, (NavigableMap) unfiltered);
    }

    @Override
    public final SortedMap delegate() {
        return (NavigableMap) unfiltered;
    }

    @Override
    public final SortedMap headMap(Object obj) {
        // Single-argument range forms follow the SortedMap convention. headMap excludes its bound,
        // subMap includes the low bound and excludes the high one, and tailMap includes its bound.
        return headMap(obj, false);
    }

    @Override
    @CheckForNull
    public final Map.Entry higherEntry(Object obj) {
        Map.Entry entryHigherEntry = ((NavigableMap) unfiltered).higherEntry(obj);
        if (entryHigherEntry == null) {
            return null;
        }
        return transformEntry(entryHigherEntry);
    }

    @Override
    @CheckForNull
    public final Object higherKey(Object obj) {
        return ((NavigableMap) unfiltered).higherKey(obj);
    }

    @Override
    @CheckForNull
    public final Map.Entry lastEntry() {
        Map.Entry entryLastEntry = ((NavigableMap) unfiltered).lastEntry();
        if (entryLastEntry == null) {
            return null;
        }
        return transformEntry(entryLastEntry);
    }

    @Override
    @CheckForNull
    public final Map.Entry lowerEntry(Object obj) {
        Map.Entry entryLowerEntry = ((NavigableMap) unfiltered).lowerEntry(obj);
        if (entryLowerEntry == null) {
            return null;
        }
        return transformEntry(entryLowerEntry);
    }

    @Override
    @CheckForNull
    public final Object lowerKey(Object obj) {
        return ((NavigableMap) unfiltered).lowerKey(obj);
    }

    @Override
    public final NavigableMap headMap(Object obj, boolean z) {
        NavigableMap navigableMapHeadMap = ((NavigableMap) unfiltered).headMap(obj, z);
        return new FilteredNavigableMap(source, navigableMapHeadMap);
    }

    @Override
    public final SortedMap subMap(Object obj, Object obj2) {
        return subMap(obj, true, obj2, false);
    }

    @Override
    public final NavigableMap subMap(Object obj, boolean z, Object obj2, boolean z2) {
        NavigableMap navigableMapSubMap = ((NavigableMap) unfiltered).subMap(obj, z, obj2, z2);
        return new FilteredNavigableMap(source, navigableMapSubMap);
    }

    @Override
    public final SortedMap tailMap(Object obj) {
        return tailMap(obj, true);
    }

    @Override
    public final NavigableMap tailMap(Object obj, boolean z) {
        NavigableMap navigableMapTailMap = ((NavigableMap) unfiltered).tailMap(obj, z);
        return new FilteredNavigableMap(source, navigableMapTailMap);
    }

    @Override
    public final Set keySet() {
        // All three key set accessors return the set built by createKeySet; the casts expect that
        // set to be navigable.
        return (NavigableSet) super.getKeySet();
    }

    @Override
    public final NavigableSet navigableKeySet() {
        return (NavigableSet) super.getKeySet();
    }

    @Override
    public final SortedSet getKeySet() {
        return (NavigableSet) super.getKeySet();
    }

    // Removes the next entry and returns its key with an unmodifiable copy of its values.
    @CheckForNull
    public final ImmutableMapEntry pollGroup(Iterator iterator) {
        // An exhausted iterator, as on an empty map, yields null instead of throwing.
        if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Values are copied into a fresh collection from the source's factory before the entry
            // is removed, so the returned group does not rely on the removed collection. The casts
            // require a FactoryListMultiMap whose collections are Lists.
            Object collection = ((FactoryListMultiMap) source).factory.createCollection();
            ((Collection) collection).addAll((Collection) entry.getValue());
            iterator.remove();
            return new ImmutableMapEntry(entry.getKey(), Collections.unmodifiableList((List) collection));
        }
        return null;
    }

    @Override
    @CheckForNull
    public final Map.Entry pollFirstEntry() {
        // Polling goes through the entry set's iterator, so the removal runs through that
        // iterator's remove.
        return pollGroup(((AsMapEntrySet) entrySet()).iterator());
    }

    @Override
    @CheckForNull
    public final Map.Entry pollLastEntry() {
        // The last entry is the first one of the descending view, so the same helper serves both
        // ends.
        CachingMapView descendingView = (CachingMapView) descendingMap();
        return pollGroup(((AsMapEntrySet) descendingView.entrySet()).iterator());
    }
}
