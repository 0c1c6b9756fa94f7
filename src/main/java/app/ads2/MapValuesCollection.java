/*
 * Live view of a map's values: clear, size, isEmpty, contains and iteration go straight to the
 * backing map, and the iterator wraps the map's entry iterator. Each removal method first tries
 * the inherited path. If that throws UnsupportedOperationException, it finds matching entries and
 * removes them from the backing map by key.
 */
package app.ads2;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class MapValuesCollection extends AbstractCollection {

    public final Map backingMap;

    public MapValuesCollection(Map backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        return this.backingMap.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }

    @Override
    public final Iterator iterator() {
        return new EntryValueIterator(this.backingMap.entrySet().iterator());
    }

    @Override
    public final boolean remove(@CheckForNull Object obj) {
        try {
            return super.remove(obj);
        } catch (UnsupportedOperationException unused) {
            for (Map.Entry entry : (Set<Map.Entry>) this.backingMap.entrySet()) {
                if (ReturnRegistry.equal(obj, entry.getValue())) {
                    this.backingMap.remove(entry.getKey());
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        // Touching the argument throws NullPointerException for a null collection before any
        // removal is tried.
        collection.getClass();
        try {
            return super.removeAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Keys are collected first and removed afterwards through keySet, so the map is not
            // changed while its entries are being iterated.
            HashSet newHashSet = new HashSet();
            for (Map.Entry entry : (Set<Map.Entry>) this.backingMap.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    newHashSet.add(entry.getKey());
                }
            }
            return this.backingMap.keySet().removeAll(newHashSet);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            HashSet newHashSet = new HashSet();
            for (Map.Entry entry : (Set<Map.Entry>) this.backingMap.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    newHashSet.add(entry.getKey());
                }
            }
            // Keeps exactly the keys whose value is in the collection; for example, map {a=1, b=2}
            // with collection [2] leaves {b=2}.
            return this.backingMap.keySet().retainAll(newHashSet);
        }
    }

}
