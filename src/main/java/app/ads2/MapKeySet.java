/*
 * Presents a map's keys as a set without copying them; size, emptiness, lookup and iteration
 * delegate to the map, and removing or clearing drops whole entries.
 */
package app.ads2;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/** Live key set of a map: reads and removals go straight to the map. */
public class MapKeySet extends AbstractSet {
    public final Map map;

    public MapKeySet(Map map) {
        // Rejects a null map at construction with a NullPointerException.
        map.getClass();
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return this.map.keySet().iterator();
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public boolean contains(@CheckForNull Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public boolean remove(@CheckForNull Object obj) {
        // Checks contains first because map.remove returns null for a key mapped to null.
        if (contains(obj)) {
            this.map.remove(obj);
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        this.map.clear();
    }
}
