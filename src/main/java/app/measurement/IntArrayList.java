/*
 * Growable list of primitive ints. It boxes values only at the List interface and keeps a backing
 * array plus a count of the slots in use. Every mutator first calls ensureMutable, so the shared
 * EMPTY instance rejects changes. Capacity grows through MediationHelper.scaleAndOffset when the
 * array is full, or to the exact size needed for a bulk add.
 */
package app.measurement;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import mediation.utils.MediationHelper;

public final class IntArrayList extends AbstractMutableList implements RandomAccess, ProtoListView, UnboxedList {
    /**
     * Shared zero-length list made immutable, so it can be handed out without copying.
     */
    public static final IntArrayList EMPTY;
    public int[] elements;
    public int size;

    static {
        IntArrayList intArrayList = new IntArrayList(new int[0], 0);
        EMPTY = intArrayList;
        intArrayList.isMutable = false;
    }

    public IntArrayList() {
        // Starts with room for 10 ints and no elements.
        this(new int[10], 0);
    }

    public IntArrayList(int[] iArr, int i) {
        this.elements = iArr;
        this.size = i;
    }

    /**
     * Inserts at i, where i may range from 0 to size. For example, with [5,6,7] and i = 1 the tail
     * 6,7 moves right by one and 9 goes in, giving [5,9,6,7].
     */
    @Override
    public final void add(int i, Object obj) {
        // A null or non-Integer argument fails here, before the list is touched.
        int intValue = ((Integer) obj).intValue();
        ensureMutable();
        int i2 = this.size;
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(StringFormatter.format("Index:", i, ", Size:", this.size));
        }
        int[] iArr = this.elements;
        if (i2 < iArr.length) {
            System.arraycopy(iArr, i, iArr, i + 1, i2 - i);
        } else {
            // When full, a larger array is allocated and the head and tail are copied around a gap
            // at i.
            int[] iArr2 = new int[MediationHelper.scaleAndOffset(i2, 3, 2, 1)];
            System.arraycopy(iArr, 0, iArr2, 0, i);
            System.arraycopy(this.elements, i, iArr2, i + 1, this.size - i);
            this.elements = iArr2;
        }
        this.elements[i] = intValue;
        this.size++;
        modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = ByteUtil.UTF8;
        // Forces a NullPointerException for a null collection.
        collection.getClass();
        // Only another IntArrayList takes the array-copy path. Any other collection is added
        // element by element by the parent class.
        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }
        IntArrayList intArrayList = (IntArrayList) collection;
        int i = intArrayList.size;
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // This guards against the combined size wrapping past Integer.MAX_VALUE.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        int[] iArr = this.elements;
        // The array grows to exactly the combined size, with no extra room.
        if (i3 > iArr.length) {
            this.elements = Arrays.copyOf(iArr, i3);
        }
        System.arraycopy(intArrayList.elements, 0, this.elements, this.size, intArrayList.size);
        this.size = i3;
        modCount++;
        return true;
    }

    /**
     * Copies the elements into an array of capacity i, which must be at least size.
     */
    @Override
    public final ProtoList withCapacity(int i) {
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new IntArrayList(Arrays.copyOf(this.elements, i), this.size);
    }

    @Override
    public final boolean add(Object obj) {
        append((Integer) obj);
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntArrayList)) {
            return super.equals(obj);
        }
        IntArrayList intArrayList = (IntArrayList) obj;
        if (this.size != intArrayList.size) {
            return false;
        }
        for (int i = 0; i < this.size; i++) {
            if (this.elements[i] != intArrayList.elements[i]) {
                return false;
            }
        }
        return true;
    }

    public final void append(int i) {
        ensureMutable();
        int i2 = this.size;
        int[] iArr = this.elements;
        if (i2 == iArr.length) {
            int[] iArr2 = new int[MediationHelper.scaleAndOffset(i2, 3, 2, 1)];
            System.arraycopy(iArr, 0, iArr2, 0, i2);
            this.elements = iArr2;
        }
        int[] iArr3 = this.elements;
        int i3 = this.size;
        this.size = i3 + 1;
        iArr3[i3] = i;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Integer.valueOf(this.elements[i]);
    }

    /**
     * Same formula as List.hashCode, starting at 1 and multiplying by 31 for each element. For
     * example, [1,2] gives 31*1+1 = 32, then 32*31+2 = 994.
     */
    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + this.elements[i2];
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // Any non-Integer, including null, is reported as absent.
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int intValue = ((Integer) obj).intValue();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.elements[i2] == intValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final int size() {
        return this.size;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(StringFormatter.format("Index:", i, ", Size:", this.size));
        }
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        int[] iArr = this.elements;
        int i2 = iArr[i];
        int i3 = this.size;
        // Removing the last element needs no shift. Otherwise the later elements move left by one.
        if (i < i3 - 1) {
            System.arraycopy(iArr, i + 1, iArr, i, (i3 - i) - 1);
        }
        this.size--;
        modCount++;
        return Integer.valueOf(i2);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureMutable();
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        int[] iArr = this.elements;
        // Moves the elements from i2 on down to i. For example, with size 5 and the range [1,3),
        // indexes 3 and 4 move to 1 and 2, and size becomes 3.
        System.arraycopy(iArr, i2, iArr, i, this.size - i2);
        this.size -= i2 - i;
        modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        int intValue = ((Integer) obj).intValue();
        ensureMutable();
        checkIndex(i);
        int[] iArr = this.elements;
        // The old value is returned. modCount stays unchanged because the size does not change.
        int i2 = iArr[i];
        iArr[i] = intValue;
        return Integer.valueOf(i2);
    }
}
