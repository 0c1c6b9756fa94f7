/*
 * Wraps a LinkedHashMap in CountMap, which copies the entry count into the public totalCount field
 * after each put, remove and clear, so size and isEmpty read that field rather than the map.
 * RequestHeaders adds the java.util.Map interface, and its key, value and entry views are live
 * views over the same LinkedHashMap, in insertion order. Each view's iterator is wrapped by
 * KeyIteratorHolder.tracked, whose remove sets totalCount again, so deleting through a view keeps
 * the count right. Code that changes entries directly has to update totalCount as well.
 */
package app.measurement2;

import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The small maps measurement keeps: CountMap (get, put, remove, with the entry count in
 * totalCount) and RequestHeaders, the same map usable as a java.util.Map.
 */
public final class Maps {
    private Maps() {
    }

    public static class CountMap<K, V> {
        public final LinkedHashMap<K, V> entries = new LinkedHashMap<>();
        /** The number of entries; kept equal to entries.size(). */
        public int totalCount;

        /**
         * A stored null value comes back as null, not as the default, because get alone cannot
         * tell a null value from a missing key and containsKey settles it. For example, with key a
         * mapped to null, getOrDefault(a, x) returns null.
         */
        public final V getOrDefault(Object key, V defaultValue) {
            V value = this.entries.get(key);
            return (value != null || this.entries.containsKey(key)) ? value : defaultValue;
        }

        public final boolean containsKey(Object key) {
            return this.entries.containsKey(key);
        }

        /**
         * Taking entries.size() again rather than adding one keeps the count right when the key
         * already exists: putting an existing key returns the old value and leaves the count as it
         * was.
         */
        public final V put(K key, V value) {
            V old = this.entries.put(key, value);
            this.totalCount = this.entries.size();
            return old;
        }

        public final V remove(Object key) {
            // Removing an absent key returns null, and recomputing the size leaves the count
            // unchanged.
            V old = this.entries.remove(key);
            this.totalCount = this.entries.size();
            return old;
        }

        public final void clear() {
            this.entries.clear();
            this.totalCount = 0;
        }

        public final boolean isEmpty() {
            // Reads totalCount, not the map, so it is correct only while every change to entries
            // also sets that field.
            return this.totalCount <= 0;
        }

        public final int size() {
            return this.totalCount;
        }
    }

    public static final class RequestHeaders<K, V> extends CountMap<K, V> implements Map<K, V> {
        public RequestHeaders() {
        }

        @Override
        public final boolean containsValue(Object value) {
            return this.entries.containsValue(value);
        }

        @Override
        public final V get(Object key) {
            return this.entries.get(key);
        }

        @Override
        public final void putAll(Map<? extends K, ? extends V> map) {
            // Goes through put one entry at a time so that totalCount follows each insertion, and
            // a key already present is overwritten rather than counted twice.
            for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
        }

        @Override
        public final Set<K> keySet() {
            // Each call builds a new view that holds this map rather than a copy, so later puts
            // and removes show up in it.
            return new KeyIteratorHolder.KeySetView<>(this);
        }

        @Override
        public final Collection<V> values() {
            return new AbstractCollection<V>() {
                @Override
                public Iterator<V> iterator() {
                    // The wrapped iterator makes removal through the values view update
                    // totalCount, and AbstractCollection's remove(Object) and clear also delete
                    // through this iterator.
                    return KeyIteratorHolder.tracked(RequestHeaders.this.entries.values().iterator(), RequestHeaders.this);
                }

                @Override
                public int size() {
                    return RequestHeaders.this.entries.size();
                }
            };
        }

        @Override
        public final Set<Map.Entry<K, V>> entrySet() {
            return new AbstractSet<Map.Entry<K, V>>() {
                @Override
                public Iterator<Map.Entry<K, V>> iterator() {
                    // Removing an entry through this iterator also sets the count again, while
                    // setValue on a returned entry writes into the LinkedHashMap and leaves the
                    // count alone.
                    return KeyIteratorHolder.tracked(RequestHeaders.this.entries.entrySet().iterator(), RequestHeaders.this);
                }

                @Override
                public int size() {
                    return RequestHeaders.this.entries.size();
                }
            };
        }
    }

    public static final class KeyIteratorHolder {
        private KeyIteratorHolder() {
        }

        /** Iterates it; removing an element through it keeps map's totalCount equal to its size. */
        static <E> Iterator<E> tracked(final Iterator<E> it, final CountMap<?, ?> map) {
            return new Iterator<E>() {
                @Override
                public boolean hasNext() {
                    return it.hasNext();
                }

                @Override
                public E next() {
                    return it.next();
                }

                @Override
                public void remove() {
                    it.remove();
                    // The count is read only after it.remove() succeeds, so a remove that throws,
                    // such as one made before next, leaves totalCount as it was.
                    map.totalCount = map.entries.size();
                }
            };
        }

        /** The keys of a CountMap; removing a key removes its entry. */
        public static final class KeySetView<K> extends AbstractSet<K> {
            public final CountMap<K, ?> map;

            public KeySetView(CountMap<K, ?> map) {
                this.map = map;
            }

            @Override
            public final Iterator<K> iterator() {
                return tracked(this.map.entries.keySet().iterator(), this.map);
            }

            @Override
            public final int size() {
                // The size comes from totalCount through map.size(), whereas the values and entry
                // views ask the LinkedHashMap directly.
                return this.map.size();
            }
        }
    }
}
