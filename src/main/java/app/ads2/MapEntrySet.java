/*
 * Set of Map.Entry objects over a SortedArrayMap. Membership is decided by looking up the entry's
 * key in the map and comparing values. add and remove call contains first, so they only act when
 * the value test gives the answer they need.
 */
package app.ads2;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Entry view over a SortedArrayMap; adds, removes and clear write through to the backing map.
 */
public final class MapEntrySet extends AbstractSet {
    public final SortedArrayMap backingMap;

    public MapEntrySet(SortedArrayMap backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public void clear() {
        backingMap.clear();
    }

    @Override
    public boolean add(Object object) {
        Map.Entry entry = (Map.Entry) object;
        // An entry whose key already maps to an equal value is rejected with false. Otherwise the
        // pair goes to putEntry and add returns true.
        if (contains(entry)) {
            return false;
        }
        // Keys must be Comparable, or the cast throws ClassCastException.
        Comparable key = (Comparable) entry.getKey();
        Object value = entry.getValue();
        backingMap.putEntry(key, value);
        return true;
    }

    @Override
    public boolean contains(Object object) {
        Map.Entry entry = (Map.Entry) object;
        Object key = entry.getKey();

        Object backingValue = backingMap.get(key);
        Object entryValue = entry.getValue();
        boolean containsKey = true;

        // Values match when they are the same reference or backingValue.equals(entryValue) holds.
        // For example, with a→1, entry (a,1) is contained and (a,2) is not; a null map value
        // matches only a null entry value.
        if (backingValue != entryValue) {
            if (backingValue != null) {
                if (!backingValue.equals(entryValue)) {
                    containsKey = false;
                }
            } else {
                containsKey = false;
            }
        }
        return containsKey;
    }

    @Override
    public Iterator iterator() {
        return new MixedEntryIterator(backingMap);
    }

    @Override
    public boolean remove(Object object) {
        Map.Entry entry = (Map.Entry) object;
        // Removes the key only when the entry's value also matches, so removing (a,2) from a→1
        // returns false and leaves the map unchanged.
        if (contains(entry)) {
            Object key = entry.getKey();
            backingMap.remove(key);
            return true;
        }
        return false;
    }

    @Override
    public int size() {
        return backingMap.size();
    }
}
