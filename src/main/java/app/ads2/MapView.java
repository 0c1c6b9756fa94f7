package app.ads2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * The map view of a MultiMap (or of a range of it): each key maps to a live view of its values,
 * built by transformEntry, so changes through the view keep the multimap's size right.
 */
public class MapView extends CachingMapView {
    public final MultiMap multimap;
    public final Map unfiltered;

    public MapView(MultiMap multimap, Map map) {
        this.multimap = multimap;
        this.unfiltered = map;
    }

    @Override
    public Set createEntrySet() {
        return new AsMapEntrySet(this);
    }

    @Override
    public boolean containsKey(@CheckForNull Object key) {
        try {
            return this.unfiltered.containsKey(key);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    @CheckForNull
    public Object get(@CheckForNull Object key) {
        Collection collection;
        try {
            collection = (Collection) this.unfiltered.get(key);
        } catch (ClassCastException | NullPointerException e) {
            return null;
        }
        if (collection == null) {
            return null;
        }
        return this.multimap.wrapCollection(key, collection);
    }

    @Override
    public Set keySet() {
        return new KeySetView(this.multimap, this.unfiltered);
    }

    @Override
    public int size() {
        return this.unfiltered.size();
    }

    /** Removes the key with all its values and returns a copy of them, or null if absent. */
    @Override
    @CheckForNull
    public Object remove(@CheckForNull Object key) {
        Collection collection = (Collection) this.unfiltered.remove(key);
        if (collection == null) {
            return null;
        }
        ArrayList output = new ArrayList(collection);
        this.multimap.size -= collection.size();
        collection.clear();
        return output;
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        return this == object || this.unfiltered.equals(object);
    }

    @Override
    public int hashCode() {
        return this.unfiltered.hashCode();
    }

    @Override
    public String toString() {
        return this.unfiltered.toString();
    }

    @Override
    public void clear() {
        Iterator it = entrySet().iterator();
        while (it.hasNext()) {
            it.next();
            it.remove();
        }
    }

    /** The entry's key with a live view of its values. */
    public Map.Entry transformEntry(Map.Entry entry) {
        Object key = entry.getKey();
        return new ImmutableMapEntry(key, this.multimap.wrapCollection(key, (Collection) entry.getValue()));
    }
}
