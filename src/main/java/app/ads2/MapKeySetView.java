/*
 * Presents the keys of a CompactHashMap as a live Set: size, contains and clear go straight to the
 * map. Iterator and remove first ask backingMap() for a delegate Map and, when one exists, use
 * that map's key set. Otherwise iteration walks the compact storage with MapIterator and removal
 * goes through removeHelper.
 */
package app.ads2;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class MapKeySetView extends AbstractSet {
    public final CompactHashMap backingMap;

    public MapKeySetView(CompactHashMap compactHashMap) {
        this.backingMap = compactHashMap;
    }

    @Override
    public final Iterator iterator() {
        CompactHashMap compactHashMap = this.backingMap;
        Map backingMap2 = compactHashMap.backingMap();
        return backingMap2 != null ? backingMap2.keySet().iterator() : new MapIterator(compactHashMap);
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        return this.backingMap.containsKey(obj);
    }

    @Override
    public final boolean remove(@CheckForNull Object obj) {
        CompactHashMap compactHashMap = this.backingMap;
        Map backingMap2 = compactHashMap.backingMap();
        if (backingMap2 != null) {
            return backingMap2.keySet().remove(obj);
        }
        // without a delegate map, remove from the compact storage directly
        if (compactHashMap.removeHelper(obj) != CompactHashMap.NOT_FOUND) {
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }
}
