/*
 * Key set view over a multimap's backing map from keys to collections. Removing keys, one at a
 * time or through clear, goes beyond dropping map entries. equals, hashCode and containsAll defer
 * to the backing map's key set.
 */
package app.ads2;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public class KeySetView extends MapKeySet {
    public final MultiMap owner;

    public KeySetView(MultiMap collectionMap, Map map) {
        super(map);
        this.owner = collectionMap;
    }

    @Override
    public final void clear() {
        // clear walks the view's own iterator and removes each key through it, instead of clearing
        // the map in one call.
        Iterator it = iterator();
        while (true) {
            KeySetIterator keyIterator = (KeySetIterator) it;
            if (!keyIterator.hasNext()) {
                return;
            }
            keyIterator.next();
            keyIterator.remove();
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        return this == obj || this.map.keySet().equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new KeySetIterator(this, this.map.entrySet().iterator());
    }

    @Override
    public final boolean remove(@CheckForNull Object obj) {
        // map.remove returns the removed key's value collection, or null when the key is absent.
        Collection collection = (Collection) this.map.remove(obj);
        if (collection == null) {
            return false;
        }
        int size = collection.size();
        collection.clear();
        // The owner's total drops by however many values the key held. A key with 3 values lowers
        // it by 3 and returns true.
        this.owner.size -= size;
        // A key mapped to an empty collection is still removed but returns false.
        return size > 0;
    }
}
