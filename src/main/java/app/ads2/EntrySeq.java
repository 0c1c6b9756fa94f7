/*
 * Holds the given array as it is, with no copy, so get and size read it directly; hashCode uses
 * Arrays.hashCode, which gives the same number List's contract asks for.
 */
package app.ads2;

import java.util.AbstractList;
import java.util.Arrays;

/** An unmodifiable sequence of entries; EMPTY holds none. */
public final class EntrySeq extends AbstractList {
    public static final EntrySeq EMPTY = new EntrySeq(new Object[0]);
    public final Object[] items;

    public EntrySeq(Object[] items) {
        this.items = items;
    }

    /**
     * An index outside 0..length-1 throws ArrayIndexOutOfBoundsException from the array access.
     */
    @Override
    public final Object get(int index) {
        return this.items[index];
    }

    @Override
    public final int size() {
        return this.items.length;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.items);
    }
}
