package app.ads2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A map ordered by key that keeps its smallest keys in a sorted list of at most {@code listCapacity}
 * entries and spills the rest into an overflow tree. Once {@link #immutable} is set every change
 * throws. {@link MapEntrySet} is its entry view and {@link MixedEntryIterator} walks it: the list
 * first, then the overflow entries.
 */
public class SortedArrayMap extends AbstractMap {
    /**
     * Read by {@link MixedEntryIterator} before it changes a map (the class is then initialized);
     * it carries no data.
     */
    public static int value;

    public final int listCapacity;
    /** The entries with the smallest keys, sorted by key; {@link ListEntry} objects. */
    public final List entries;
    /** The entries that did not fit in the list; every key is larger than the list's last key. */
    public final Map overflowEntries;
    public boolean immutable;

    public SortedArrayMap(int listCapacity) {
        this.listCapacity = listCapacity;
        this.entries = new ArrayList(listCapacity);
        this.overflowEntries = new TreeMap();
    }

    /** Throws when the map has been made immutable. */
    public final void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Binary search of the list: the slot of the key, or -(insertion point + 1) when absent.
     */
    private int findSlot(Comparable key) {
        int low = 0;
        int high = entries.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int cmp = key.compareTo(((ListEntry) entries.get(mid)).key);
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /**
     * Puts the key in the list when it belongs among the smallest keys, moving the list's last
     * entry to the overflow tree when the list is full; returns the previous value or null.
     */
    public final Object putEntry(Comparable key, Object value) {
        checkMutable();
        int slot = findSlot(key);
        if (slot >= 0) {
            return ((ListEntry) entries.get(slot)).setValue(value);
        }
        int insertAt = -(slot + 1);
        if (insertAt >= listCapacity) {
            return overflowEntries.put(key, value);
        }
        if (entries.size() == listCapacity) {
            ListEntry last = (ListEntry) entries.remove(listCapacity - 1);
            overflowEntries.put(last.key, last.value);
        }
        entries.add(insertAt, new ListEntry(key, value));
        return null;
    }

    /**
     * Removes the list entry at the slot and refills the list with the smallest overflow entry;
     * returns the removed value.
     */
    public final Object removeEntryAt(int slot) {
        checkMutable();
        Object removed = ((ListEntry) entries.remove(slot)).value;
        if (!overflowEntries.isEmpty()) {
            Map.Entry first = (Map.Entry) overflowEntries.entrySet().iterator().next();
            entries.add(new ListEntry((Comparable) first.getKey(), first.getValue()));
            overflowEntries.remove(first.getKey());
        }
        return removed;
    }

    @Override
    public Object get(Object key) {
        int slot = findSlot((Comparable) key);
        if (slot >= 0) {
            return ((ListEntry) entries.get(slot)).value;
        }
        return overflowEntries.get(key);
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        int slot = findSlot((Comparable) key);
        if (slot >= 0) {
            return removeEntryAt(slot);
        }
        return overflowEntries.remove(key);
    }

    @Override
    public void clear() {
        checkMutable();
        entries.clear();
        overflowEntries.clear();
    }

    @Override
    public int size() {
        return entries.size() + overflowEntries.size();
    }

    @Override
    public Set entrySet() {
        return new MapEntrySet(this);
    }

    /** A list entry; setting its value is a change of the map. */
    public final class ListEntry implements Map.Entry {
        public final Comparable key;
        public Object value;

        ListEntry(Comparable key, Object value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public Object getKey() {
            return key;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public Object setValue(Object newValue) {
            checkMutable();
            Object old = value;
            value = newValue;
            return old;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Map.Entry)) {
                return false;
            }
            Map.Entry other = (Map.Entry) obj;
            return (key == null ? other.getKey() == null : key.equals(other.getKey()))
                    && (value == null ? other.getValue() == null : value.equals(other.getValue()));
        }

        @Override
        public int hashCode() {
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }
    }
}
