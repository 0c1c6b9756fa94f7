/*
 * Presents the keys of a MultiMap's navigable map as a NavigableSet. Lookups go straight to the
 * map's key methods. Each ranged or descending view wraps the matching submap in a new view with
 * the same owner, so changes through it reach the same map. Polling takes the first key from an
 * iterator and removes it through that iterator.
 */
package app.ads2;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;

import javax.annotation.CheckForNull;

/** The navigable key set of a MultiMap's navigable map; polling removes the key with its values. */
public final class NavigableKeySetView extends SortedSetView implements NavigableSet {
    public NavigableKeySetView(MultiMap multimap, NavigableMap map) {
        super(multimap, map);
    }

    @Override
    public final NavigableMap sortedMap() {
        return (NavigableMap) this.map;
    }

    @Override
    @CheckForNull
    public final Object lower(Object k) {
        return sortedMap().lowerKey(k);
    }

    @Override
    @CheckForNull
    public final Object floor(Object k) {
        return sortedMap().floorKey(k);
    }

    @Override
    @CheckForNull
    public final Object ceiling(Object k) {
        return sortedMap().ceilingKey(k);
    }

    @Override
    @CheckForNull
    public final Object higher(Object k) {
        return sortedMap().higherKey(k);
    }

    @Override
    @CheckForNull
    public final Object pollFirst() {
        return pollNext(iterator());
    }

    @Override
    @CheckForNull
    public final Object pollLast() {
        // The descending view's iterator starts at the greatest key, so this takes the last one.
        return pollNext(descendingIterator());
    }

    @CheckForNull
    private static Object pollNext(Iterator iterator) {
        if (iterator.hasNext()) {
            Object result = iterator.next();
            iterator.remove();
            return result;
        }
        return null;
    }

    @Override
    public final NavigableSet descendingSet() {
        return new NavigableKeySetView(this.owner, sortedMap().descendingMap());
    }

    @Override
    public final Iterator descendingIterator() {
        // Builds a new descending view on each call; its iterator walks keys from greatest to
        // least.
        return descendingSet().iterator();
    }

    @Override
    public final NavigableSet headSet(Object toElement) {
        return headSet(toElement, false);
    }

    @Override
    public final NavigableSet headSet(Object toElement, boolean inclusive) {
        return new NavigableKeySetView(this.owner, sortedMap().headMap(toElement, inclusive));
    }

    @Override
    public final NavigableSet subSet(Object fromElement, Object toElement) {
        // Follows the SortedSet defaults: headSet excludes its bound, tailSet includes it, and
        // subSet runs from inclusive to exclusive. For keys 1, 2, 3, headSet(2) is {1}, tailSet(2)
        // is {2, 3} and subSet(1, 3) is {1, 2}.
        return subSet(fromElement, true, toElement, false);
    }

    @Override
    public final NavigableSet subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        return new NavigableKeySetView(this.owner, sortedMap().subMap(fromElement, fromInclusive, toElement, toInclusive));
    }

    @Override
    public final NavigableSet tailSet(Object fromElement) {
        return tailSet(fromElement, true);
    }

    @Override
    public final NavigableSet tailSet(Object fromElement, boolean inclusive) {
        return new NavigableKeySetView(this.owner, sortedMap().tailMap(fromElement, inclusive));
    }
}
