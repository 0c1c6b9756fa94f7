package app.ads2;

/**
 * Helpers of the compact hash tables: the bucket table is a byte[], short[] or int[] by size,
 * entries are stored as unsigned values, and keys compare with null-safe equality.
 */
public final class ReturnRegistry {
    /**
     * The default-pool supplier (ObjectSupplier2 kind 0) that the provider factories keep in place
     * of a constructor argument; each of them reads ThreadPools.defaultPool in its own get(). The
     * names below are the one shared instance.
     */
    public static final ObjectSupplier2 returnType = new ObjectSupplier2(0);
    public static final ObjectSupplier2 defaultProvider = returnType;
    public static final ObjectSupplier2 DEFAULT_FALLBACK = returnType;
    public static final ObjectSupplier2 defaultReturn = returnType;
    public static final ObjectSupplier2 defaultType = returnType;

    private ReturnRegistry() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean keyEquals(Object a, Object b) {
        return areEqual(a, b);
    }

    /** A bucket table for the given number of buckets (a power of two, at least 2). */
    public static Object createTable(int buckets) {
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
            throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + buckets);
        }
        if (buckets <= 256) {
            return new byte[buckets];
        }
        if (buckets <= 65536) {
            return new short[buckets];
        }
        return new int[buckets];
    }

    /** The entry at index, read as unsigned. */
    public static int tableGet(int index, Object table) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 0xFF;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 0xFFFF;
        }
        return ((int[]) table)[index];
    }

    public static void tableSet(int index, int entry, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
        } else {
            ((int[]) table)[index] = entry;
        }
    }

    /**
     * Unlinks the entry holding key (and value, when values is not null) from its bucket chain
     * and returns its index, or -1 when there is none. Each entry word keeps the hash bits above
     * mask and, within mask, the next entry of the chain plus one.
     */
    public static int findEntry(Object key, Object value, int mask, Object table, int[] entries,
            Object[] keys, Object[] values) {
        int hash = CodecUtil.hashCodeOrZero(key);
        int tableIndex = hash & mask;
        int next = tableGet(tableIndex, table);
        if (next == 0) {
            return -1;
        }
        int hashPrefix = hash & ~mask;
        int lastEntryIndex = -1;
        do {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            if ((entry & ~mask) == hashPrefix
                    && keyEquals(key, keys[entryIndex])
                    && (values == null || keyEquals(value, values[entryIndex]))) {
                int newNext = entry & mask;
                if (lastEntryIndex == -1) {
                    tableSet(tableIndex, newNext, table);
                } else {
                    entries[lastEntryIndex] = (entries[lastEntryIndex] & ~mask) | (newNext & mask);
                }
                return entryIndex;
            }
            lastEntryIndex = entryIndex;
            next = entry & mask;
        } while (next != 0);
        return -1;
    }
}
