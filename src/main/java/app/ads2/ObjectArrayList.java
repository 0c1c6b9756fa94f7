/*
 * A growable, array-backed list of objects, plus a shared EMPTY instance marked immutable. Items
 * live in slots 0 to size-1 of elements, and any slots beyond are spare capacity. Each of the four
 * mutators calls ensureMutable first and increments modCount. Index errors report both the index
 * and the size in the message.
 */
package app.ads2;

import java.util.Arrays;
import java.util.RandomAccess;

import messages.TextJoiner;
import sizing.Transformations;

public final class ObjectArrayList extends MutableListBase implements RandomAccess {
    public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0], 0);
    public Object[] elements;
    public int size;

    static {
        // EMPTY is marked immutable once, in the static initializer, right after it is
        // constructed.
        EMPTY.isMutable = false;
    }

    public ObjectArrayList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final void add(int i, Object obj) {
        ensureMutable();
        // Inserting at i equal to size appends; only negative indices or indices above size are
        // rejected.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(TextJoiner.join("Index:", i, ", Size:", this.size));
        }
        Object[] objArr;
        // With spare capacity, the tail is shifted one slot right in place. For example, with size
        // 3 and i 1, slots 1 and 2 move to 2 and 3.
        if (this.size < this.elements.length) {
            objArr = this.elements;
            System.arraycopy(objArr, i, objArr, i + 1, this.size - i);
        } else {
            // When the array is full, a new array is allocated with a length from
            // Transformations.fold(size, 3, 2, 1). The head and tail are then copied around the
            // gap at i, so each element is copied once.
            objArr = new Object[Transformations.fold(this.size, 3, 2, 1)];
            System.arraycopy(this.elements, 0, objArr, 0, i);
            System.arraycopy(this.elements, i, objArr, i + 1, this.size - i);
            this.elements = objArr;
        }
        this.elements[i] = obj;
        this.size++;
        modCount++;
    }

    /**
     * Returns a new list with a backing array of length i that holds the same size elements. A
     * capacity below size is rejected with IllegalArgumentException.
     */
    @Override
    public final Marker4 withCapacity(int i) {
        if (i >= this.size) {
            return new ObjectArrayList(Arrays.copyOf(this.elements, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    public final void verify(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(TextJoiner.join("Index:", i, ", Size:", this.size));
        }
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        verify(i);
        return this.elements[i];
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        verify(i);
        Object obj = this.elements[i];
        // Removing the last element needs no shift; in any other case the later elements move left
        // by one slot.
        if (i < this.size - 1) {
            System.arraycopy(this.elements, i + 1, this.elements, i, (this.size - i) - 1);
        }
        this.size--;
        modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        verify(i);
        Object obj2 = this.elements[i];
        this.elements[i] = obj;
        modCount++;
        return obj2;
    }

    @Override
    public final boolean add(Object obj) {
        ensureMutable();
        if (this.size == this.elements.length) {
            // When the array is full it grows to size*3/2+1. For example, 4 grows to 7, and a
            // zero-length array grows to 1.
            this.elements = Arrays.copyOf(this.elements, ((this.size * 3) / 2) + 1);
        }
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
        modCount++;
        return true;
    }
}
