/*
 * A live values collection over a CompactHashMap. size and clear go straight to the map, and
 * iteration yields each value by its slot index.
 */
package app.ads2;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/**
 * Live values view of a CompactHashMap, in the map's iteration order.
 */
public final class ValuesView extends AbstractCollection {
    public final CompactHashMap backingMap;

    public ValuesView(CompactHashMap compactHashMap) {
        this.backingMap = compactHashMap;
    }

    @Override
    public final Iterator iterator() {
        final CompactHashMap map = this.backingMap;
        Map delegate = map.backingMap();
        // Once the map has switched to a delegate Map, that map's values iterator is used in place
        // of the compact arrays.
        if (delegate != null) {
            return delegate.values().iterator();
        }
        return new MapIterator(map) {
            @Override
            public Object output(int index) {
                Object[] values = map.values;
                // Throws NullPointerException if the values array is absent.
                values.getClass();
                return values[index];
            }
        };
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }
}
