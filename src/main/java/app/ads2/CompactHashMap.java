/*
 * A hash map that keeps its entries densely in three parallel arrays (link words, keys, values)
 * indexed by slot, with a separate bucket table holding 1-based slot numbers, where 0 means empty.
 * Collisions are chained through the link words, which also carry spare hash bits, so most
 * mismatches are rejected without calling equals. Arrays are allocated on the first put and the
 * bucket table grows as entries accumulate. Removals fill the gap with the last entry. A chain of
 * nine or more entries switches the whole map to a LinkedHashMap that then serves every call.
 */
package app.ads2;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class CompactHashMap extends AbstractMap implements Serializable
{
    /**
     * Sentinel that removeHelper returns for a missing key, so a stored null value can be told
     * apart from no mapping.
     */
    public static final Object NOT_FOUND;
    // Bucket heads as byte[], short[] or int[], or a LinkedHashMap once a chain gets too long.
    @CheckForNull
    public transient Object table;
    /**
     * One link word per entry. The low bits (under the table mask) hold the 1-based slot of the
     * next entry in the bucket chain, with 0 ending it. The high bits hold the entry's hash above
     * the mask.
     */
    @CheckForNull
    public transient int[] links;
    /**
     * Keys and values sit at the same index as their link word. Indices 0 to elementCount-1 are
     * all in use, with no holes.
     */
    @CheckForNull
    public transient Object[] keys;
    @CheckForNull
    public transient Object[] values;
    /**
     * Live entry count in array form only. It is not updated after the switch to LinkedHashMap,
     * where size() asks the map instead.
     */
    public transient int elementCount;
    // Low 5 bits: log2 of the table size; the bits above count modifications.
    public transient int tableBits;
    @CheckForNull
    public transient EntrySetView entrySetView;
    @CheckForNull
    public transient MapKeySetView keySetView;
    @CheckForNull
    public transient ValuesView valuesView;
    
    public CompactHashMap() {
        // Before the first put, tableBits holds the expected size (8 here) rather than a log2; put
        // reads it to size the arrays.
        this.tableBits = Math.min(Math.max(8, 1), 1073741823);
    }
    
    static {
        NOT_FOUND = new Object();
    }
    
    /**
     * Returns the old value or NOT_FOUND. ReturnRegistry.findEntry gives the entry's index or -1.
     * relocate then fills the hole before elementCount drops, because relocate finds the last
     * entry through size().
     */
    public final Object removeHelper(@CheckForNull final Object o) {
        if (this.isUninitialized()) {
            return CompactHashMap.NOT_FOUND;
        }
        final int mask = (1 << (this.tableBits & 0x1F)) - 1;
        final Object table = this.table;
        // These getClass() calls only act as null checks: they throw NullPointerException if an
        // array is missing.
        table.getClass();
        final int[] links = this.links;
        links.getClass();
        final Object[] keys = this.keys;
        keys.getClass();
        final int entry = ReturnRegistry.findEntry(o, null, mask, table, links, keys, null);
        if (entry == -1) {
            return CompactHashMap.NOT_FOUND;
        }
        final Object[] values = this.values;
        values.getClass();
        final Object oldValue = values[entry];
        this.relocate(entry, mask);
        --this.elementCount;
        // Adding 32 bumps the modification count and leaves the five size bits alone.
        this.tableBits += 32;
        return oldValue;
    }
    
    @Override
    public final void clear() {
        if (this.isUninitialized()) {
            return;
        }
        // Counts as a modification even when the map already holds nothing.
        this.tableBits += 32;
        final Map backingMap = this.backingMap();
        if (backingMap != null) {
            // Returns to the uninitialized state with the old size, at least 3, as the expected
            // size. The next put then allocates fresh arrays instead of reusing the LinkedHashMap.
            this.tableBits = Math.min(Math.max(this.size(), 3), 1073741823);
            backingMap.clear();
            this.table = null;
            this.elementCount = 0;
            return;
        }
        final Object[] keys = this.keys;
        keys.getClass();
        // Only the used prefix of each entry array needs clearing, since slots past elementCount
        // are already null or zero. The arrays keep their capacity.
        Arrays.fill(keys, 0, this.elementCount, null);
        final Object[] values = this.values;
        values.getClass();
        Arrays.fill(values, 0, this.elementCount, null);
        final Object table = this.table;
        table.getClass();
        // Zeroing every bucket empties all chains; the table keeps its size.
        if (table instanceof byte[]) {
            Arrays.fill((byte[])table, (byte)0);
        }
        else if (table instanceof short[]) {
            Arrays.fill((short[])table, (short)0);
        }
        else {
            Arrays.fill((int[])table, 0);
        }
        final int[] links = this.links;
        links.getClass();
        Arrays.fill(links, 0, this.elementCount, 0);
        this.elementCount = 0;
    }
    
    @Override
    public final boolean containsKey(@CheckForNull final Object o) {
        final Map backingMap = this.backingMap();
        return backingMap != null ? backingMap.containsKey(o) : (this.indexOf(o) != -1);
    }
    
    @Override
    public final boolean containsValue(@CheckForNull final Object o) {
        final Map backingMap = this.backingMap();
        if (backingMap != null) {
            return backingMap.containsValue(o);
        }
        // Linear scan over the dense value array, so the cost grows with size.
        for (int i = 0; i < this.elementCount; ++i) {
            final Object[] values = this.values;
            values.getClass();
            if (ReturnRegistry.keyEquals(o, values[i])) {
                return true;
            }
        }
        return false;
    }
    
    @CheckForNull
    public final Map backingMap() {
        final Object table = this.table;
        return (Map)((table instanceof Map) ? table : null);
    }
    
    @Override
    @CheckForNull
    public final Object get(@CheckForNull final Object o) {
        final Map backingMap = this.backingMap();
        if (backingMap != null) {
            return backingMap.get(o);
        }
        final int index = this.indexOf(o);
        if (index == -1) {
            return null;
        }
        final Object[] values = this.values;
        values.getClass();
        return values[index];
    }
    
    /**
     * Keeps the arrays dense after a removal by moving the last entry into the freed index and
     * repointing whatever referred to it. Example: with 5 entries and index 1, entry 4 moves to
     * slot 1. If its bucket head held 5 (1-based), the head becomes 2. Otherwise the chain is
     * walked to the link whose next part equals 5, and that part is set to 2 while its hash bits
     * are kept.
     */
    public final void relocate(final int index, final int mask) {
        final Object table = this.table;
        table.getClass();
        final int[] links = this.links;
        links.getClass();
        final Object[] keys = this.keys;
        keys.getClass();
        final Object[] values = this.values;
        values.getClass();
        final int lastIndex = this.size() - 1;
        if (index < lastIndex) {
            final Object key = keys[index] = keys[lastIndex];
            values[index] = values[lastIndex];
            keys[lastIndex] = (values[lastIndex] = null);
            links[index] = links[lastIndex];
            links[lastIndex] = 0;
            final int head = ReturnRegistry.tableGet(CodecUtil.hashCodeOrZero(key) & mask, table);
            final int lastEntry = lastIndex + 1;
            if (head == lastEntry) {
                ReturnRegistry.tableSet(mask & CodecUtil.hashCodeOrZero(key), index + 1, table);
                return;
            }
            int next = head;
            int linkIndex;
            do {
                linkIndex = next - 1;
                next = links[linkIndex] & mask;
            } while ((next & mask) != lastEntry);
            links[linkIndex] = ((index + 1 & mask) | (links[linkIndex] & ~mask));
        }
        else {
            keys[index] = null;
            values[index] = null;
            links[index] = 0;
        }
    }
    
    /**
     * Finds a key's array index, or -1. The bucket is hash & mask, and the chain is followed
     * through the low bits of each link word. equals is called only where the high hash bits
     * match.
     */
    public final int indexOf(@CheckForNull final Object o) {
        if (this.isUninitialized()) {
            return -1;
        }
        final int hash = CodecUtil.hashCodeOrZero(o);
        final int mask = (1 << (this.tableBits & 0x1F)) - 1;
        final Object table = this.table;
        table.getClass();
        int entry = ReturnRegistry.tableGet(hash & mask, table);
        if (entry == 0) {
            return -1;
        }
        final int prefixMask = ~mask;
        final int hashPrefix = hash & prefixMask;
        int next;
        do {
            int index = entry - 1;
            final int[] links = this.links;
            links.getClass();
            final int link = links[index];
            if ((link & prefixMask) == hashPrefix) {
                final Object[] keys = this.keys;
                keys.getClass();
                if (ReturnRegistry.keyEquals(o, keys[index])) {
                    return index;
                }
            }
            entry = (next = (link & mask));
        } while (next != 0);
        return -1;
    }
    
    @Override
    @CheckForNull
    public final Object put(final Object key, final Object value) {
        // First put: allocate from the expected size held in tableBits. For the default 8, max is
        // 9, which exceeds its highest one bit 8, so the table gets 16 buckets. The low bits
        // become 32 - numberOfLeadingZeros(15) = 4, giving mask 15, and the three entry arrays get
        // length 8.
        if (this.isUninitialized()) {
            Checks.checkState("Arrays already allocated", this.isUninitialized());
            final int expectedSize = this.tableBits;
            final int max = Math.max(expectedSize + 1, 2);
            final int highestOneBit = Integer.highestOneBit(max);
            int tableSize;
            if (max > (int)(highestOneBit * 1.0)) {
                tableSize = highestOneBit + highestOneBit;
                // Doubling overflowed, so the bucket count is capped at 2^30.
                if (tableSize <= 0) {
                    tableSize = 1073741824;
                }
            }
            else {
                tableSize = highestOneBit;
            }
            final int buckets = Math.max(4, tableSize);
            this.table = ReturnRegistry.createTable(buckets);
            this.tableBits = (0x1F & 32 - Integer.numberOfLeadingZeros(buckets - 1) | (this.tableBits & 0xFFFFFFE0));
            this.links = new int[expectedSize];
            this.keys = new Object[expectedSize];
            this.values = new Object[expectedSize];
        }
        final Map backingMap = this.backingMap();
        if (backingMap != null) {
            return backingMap.put(key, value);
        }
        final int[] links = this.links;
        links.getClass();
        final Object[] keys = this.keys;
        keys.getClass();
        final Object[] values = this.values;
        values.getClass();
        final int elementCount = this.elementCount;
        final int newSize = elementCount + 1;
        final int hash = CodecUtil.hashCodeOrZero(key);
        int mask = (1 << (this.tableBits & 0x1F)) - 1;
        final int bucket = hash & mask;
        final Object table = this.table;
        table.getClass();
        int entry = ReturnRegistry.tableGet(bucket, table);
        // Empty bucket: the new entry becomes its head, stored 1-based as newSize. If the entry
        // count would pass the mask, the table grows first and resizeTable places the new entry
        // itself.
        if (entry == 0) {
            if (newSize > mask) {
                // Growth is fourfold while the mask is below 32 and twofold after, e.g. 16 buckets
                // become 64, then 128.
                mask = resizeTable(mask, (mask + 1) * ((mask < 32) ? 4 : 2), hash, elementCount);
            }
            else {
                final Object currentTable = this.table;
                currentTable.getClass();
                ReturnRegistry.tableSet(bucket, newSize, currentTable);
            }
        }
        else {
            final int prefixMask = ~mask;
            final int hashPrefix = hash & prefixMask;
            int chainLength = 0;
            int lastIndex;
            int lastPrefix;
            // Walks the chain. An equal key has its value replaced in place, and the old value is
            // returned without counting as a modification.
            do {
                lastIndex = entry - 1;
                final int link = links[lastIndex];
                lastPrefix = link & prefixMask;
                if (lastPrefix == hashPrefix && ReturnRegistry.keyEquals(key, keys[lastIndex])) {
                    final Object oldValue = values[lastIndex];
                    values[lastIndex] = value;
                    return oldValue;
                }
                entry = link & mask;
                ++chainLength;
            } while (entry != 0);
            // When the walk passed 9 or more entries, every entry is copied in index order into a
            // LinkedHashMap sized to the bucket count and the arrays are dropped. From then on all
            // calls go through backingMap().
            if (chainLength >= 9) {
                final int capacityMask = (1 << (this.tableBits & 0x1F)) - 1;
                final Map linkedMap = new LinkedHashMap(capacityMask + 1, 1.0f);
                int index;
                if (this.isEmpty()) {
                    index = -1;
                }
                else {
                    index = 0;
                }
                while (index >= 0) {
                    final Object[] currentKeys = this.keys;
                    currentKeys.getClass();
                    final Object currentKey = currentKeys[index];
                    final Object[] currentValues = this.values;
                    currentValues.getClass();
                    linkedMap.put(currentKey, currentValues[index]);
                    ++index;
                    if (index >= this.elementCount) {
                        index = -1;
                    }
                }
                this.table = linkedMap;
                this.links = null;
                this.keys = null;
                this.values = null;
                this.tableBits += 32;
                return linkedMap.put(key, value);
            }
            // Otherwise the new entry is appended after the last chain entry by writing newSize
            // into that link's low bits.
            if (newSize > mask) {
                mask = resizeTable(mask, (mask + 1) * ((mask < 32) ? 4 : 2), hash, elementCount);
            }
            else {
                links[lastIndex] = (lastPrefix | newSize & mask);
            }
        }
        final int[] currentLinks = this.links;
        currentLinks.getClass();
        final int length = currentLinks.length;
        // Entry arrays grow by about half, made odd and capped. From 8: max(1, 4) + 8 = 12, and |
        // 1 gives 13.
        if (newSize > length) {
            final int newCapacity = Math.min(1073741823, Math.max(1, length >>> 1) + length | 1);
            if (newCapacity != length) {
                final int[] oldLinks = this.links;
                oldLinks.getClass();
                this.links = Arrays.copyOf(oldLinks, newCapacity);
                final Object[] oldKeys = this.keys;
                oldKeys.getClass();
                this.keys = Arrays.copyOf(oldKeys, newCapacity);
                final Object[] oldValues = this.values;
                oldValues.getClass();
                this.values = Arrays.copyOf(oldValues, newCapacity);
            }
        }
        final int[] newLinks = this.links;
        newLinks.getClass();
        // The new link word keeps only the hash bits above the mask. Its next part is 0 because a
        // new entry always ends its chain.
        newLinks[elementCount] = (~mask & hash);
        final Object[] newKeys = this.keys;
        newKeys.getClass();
        newKeys[elementCount] = key;
        final Object[] newValues = this.values;
        newValues.getClass();
        newValues[elementCount] = value;
        this.elementCount = newSize;
        this.tableBits += 32;
        return null;
    }
    
    @Override
    @CheckForNull
    public final Object remove(@CheckForNull final Object o) {
        final Map backingMap = this.backingMap();
        if (backingMap != null) {
            return backingMap.remove(o);
        }
        final Object removeHelper = this.removeHelper(o);
        // NOT_FOUND becomes null, matching what Map.remove returns for a missing key.
        return (removeHelper == CompactHashMap.NOT_FOUND) ? null : removeHelper;
    }
    
    @Override
    public final int size() {
        final Map backingMap = this.backingMap();
        return (backingMap != null) ? backingMap.size() : this.elementCount;
    }
    
    /**
     * Builds a table of newCapacity buckets and rehashes every chain into it. index is the slot
     * the caller is about to fill; it goes in first, so old entries landing in the same bucket are
     * chained ahead of it. Each full hash is rebuilt from the link's high bits OR the old bucket
     * number, and each link is rewritten with its next pointer and hash bits split at the new
     * mask. Example: old mask 15, bucket 5 and high bits 0x30 give hash 0x35, which lands in
     * bucket 0x35 of a 64-bucket table.
     */
    public final int resizeTable(final int oldMask, final int newCapacity, final int hash, final int index) {
        final Object newTable = ReturnRegistry.createTable(newCapacity);
        final int newMask = newCapacity - 1;
        if (index != 0) {
            ReturnRegistry.tableSet(hash & newMask, index + 1, newTable);
        }
        final Object oldTable = this.table;
        oldTable.getClass();
        final int[] links = this.links;
        links.getClass();
        for (int bucket = 0; bucket <= oldMask; ++bucket) {
            int link;
            for (int entry = ReturnRegistry.tableGet(bucket, oldTable); entry != 0; entry = (link & oldMask)) {
                final int entryIndex = entry - 1;
                link = links[entryIndex];
                final int entryHash = (link & ~oldMask) | bucket;
                final int newBucket = newMask & entryHash;
                final int newNext = ReturnRegistry.tableGet(newBucket, newTable);
                ReturnRegistry.tableSet(newBucket, entry, newTable);
                links[entryIndex] = ((newNext & newMask) | (entryHash & ~newMask));
            }
        }
        this.table = newTable;
        // The low five bits now hold the new log2, e.g. 6 for 64 buckets, and the count bits are
        // kept.
        this.tableBits = ((this.tableBits & 0xFFFFFFE0) | (32 - Integer.numberOfLeadingZeros(newMask) & 0x1F));
        return newMask;
    }
    
    @Override
    public final Set entrySet() {
        EntrySetView entrySetView;
        if ((entrySetView = this.entrySetView) == null) {
            entrySetView = new EntrySetView(this);
            this.entrySetView = entrySetView;
        }
        return entrySetView;
    }
    
    /**
     * True before the first put, and again after clear() leaves the LinkedHashMap form.
     */
    public final boolean isUninitialized() {
        return this.table == null;
    }
    
    @Override
    public final boolean isEmpty() {
        return this.size() == 0;
    }
    
    @Override
    public final Set keySet() {
        MapKeySetView keySetView;
        if ((keySetView = this.keySetView) == null) {
            keySetView = new MapKeySetView(this);
            this.keySetView = keySetView;
        }
        return keySetView;
    }
    
    @Override
    public final Collection values() {
        ValuesView valuesView;
        if ((valuesView = this.valuesView) == null) {
            valuesView = new ValuesView(this);
            this.valuesView = valuesView;
        }
        return valuesView;
    }
}
