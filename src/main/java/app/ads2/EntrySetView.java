/*
 * Each operation first asks the CompactHashMap for a delegate map. When there is one, the call
 * goes to that map's entry set. Otherwise it works on the map's own keys and values arrays, found
 * by key through indexOf. Removal and clearing go to the map, so the view holds no entries of its
 * own.
 */
package app.ads2;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * Live entry set of a CompactHashMap. Its entries read and write through to the map by key.
 */
public final class EntrySetView extends AbstractSet {
    public final CompactHashMap backingMap;

    public EntrySetView(CompactHashMap compactHashMap) {
        this.backingMap = compactHashMap;
    }

    @Override
    public final Iterator iterator() {
        final CompactHashMap map = this.backingMap;
        Map delegate = map.backingMap();
        if (delegate != null) {
            return delegate.entrySet().iterator();
        }
        return new MapIterator(map) {
            @Override
            public Object output(int index) {
                Object[] keys = map.keys;
                // getClass throws NullPointerException when the keys array is null, before it is
                // indexed.
                keys.getClass();
                final Object key = keys[index];
                // The value passed here is only a first copy; getValue reads the map again by key,
                // so the entry shows later puts.
                return new AbstractMap.SimpleEntry(key, map.get(key)) {
                    @Override
                    public Object getValue() {
                        return map.get(key);
                    }

                    @Override
                    public Object setValue(Object value) {
                        // Updates the entry's own field, then writes the map, returning the value
                        // the map held before.
                        super.setValue(value);
                        return map.put(key, value);
                    }
                };
            }
        };
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        Map delegate = this.backingMap.backingMap();
        if (delegate != null) {
            return delegate.entrySet().contains(obj);
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        // indexOf gives -1 when the key is absent.
        int index = this.backingMap.indexOf(entry.getKey());
        if (index == -1) {
            return false;
        }
        Object[] values = this.backingMap.values;
        values.getClass();
        // Matches only when the value stored at the key's slot equals the entry's value, as
        // keyEquals judges it.
        return ReturnRegistry.keyEquals(values[index], entry.getValue());
    }

    @Override
    public final boolean remove(@CheckForNull Object obj) {
        Map delegate = this.backingMap.backingMap();
        if (delegate != null) {
            return delegate.entrySet().remove(obj);
        }
        // contains checks both key and value, so an entry whose key matches but whose value
        // differs is not removed; it also has already rejected non-entries before the cast below.
        if (!contains(obj)) {
            return false;
        }
        this.backingMap.remove(((Map.Entry) obj).getKey());
        return true;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }
}
