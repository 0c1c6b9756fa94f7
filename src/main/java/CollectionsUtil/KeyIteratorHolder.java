package CollectionsUtil;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Holder of the collection views the maps of this package hand out.
 */
public final class KeyIteratorHolder {
    private KeyIteratorHolder() {
    }

    /** A live view of a map's values: changes to the map show through, removals write back. */
    public static final class ValuesView<V> extends AbstractCollection<V> {
        public final Collection<V> values;

        public ValuesView(Collection<V> values) {
            this.values = values;
        }

        @Override
        public Iterator<V> iterator() {
            return values.iterator();
        }

        @Override
        public int size() {
            return values.size();
        }
    }
}
