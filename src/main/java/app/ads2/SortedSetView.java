/*
 * Presents a MultiMap's sorted map keys as a SortedSet by passing every ordering query to that
 * map; each range view wraps the matching sub-map in a new view with the same owner.
 */
package app.ads2;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

/** The sorted key set of a MultiMap's sorted map; range views share the same MultiMap. */
public class SortedSetView extends KeySetView implements SortedSet {
    public SortedSetView(MultiMap multimap, SortedMap map) {
        super(multimap, map);
    }

    /**
     * The cast holds because the constructor takes a SortedMap.
     */
    public SortedMap sortedMap() {
        return (SortedMap) this.map;
    }

    @Override
    @CheckForNull
    public Comparator comparator() {
        return sortedMap().comparator();
    }

    @Override
    public Object first() {
        // Like SortedMap.firstKey, this throws NoSuchElementException on an empty map, as last()
        // does.
        return sortedMap().firstKey();
    }

    @Override
    public Object last() {
        return sortedMap().lastKey();
    }

    @Override
    public SortedSet headSet(Object toElement) {
        return new SortedSetView(this.owner, sortedMap().headMap(toElement));
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        return new SortedSetView(this.owner, sortedMap().subMap(fromElement, toElement));
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        return new SortedSetView(this.owner, sortedMap().tailMap(fromElement));
    }
}
