/*
 * Growable list of primitive doubles that boxes values to Double at the List interface. Elements
 * live in elements[0..size), and the array is usually longer than size; when it is full,
 * insertions grow it through MediationHelper.scaleAndOffset. Mutators call checkMutable first, and
 * structural changes bump the inherited modCount. equals and hashCode compare raw bit patterns,
 * while indexOf and contains use numeric ==.
 */
package app.measurement;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import mediation.utils.MediationHelper;

public final class DoubleArrayList extends AbstractMutableList implements RandomAccess, PrimitiveList {
    public double[] elements;
    public int size;

    public DoubleArrayList() {
        // Starts empty with room for ten values before the first growth.
        this(0, new double[10]);
    }

    public DoubleArrayList(int size, double[] elements) {
        this.elements = elements;
        this.size = size;
    }

    /**
     * Shifts the tail right by one and writes at i, and i may equal size to append. Example: for
     * [a,b,c], add(1,x) copies b and c one slot up to give [a,b,b,c], then stores x at index 1 to
     * give [a,x,b,c].
     */
    public void add(int i, Object obj) {
        double doubleValue = ((Double) obj).doubleValue();
        checkMutable();
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(StringFormatter.format("Index:", i, ", Size:", this.size));
        }
        int count = this.size;
        double[] array = this.elements;
        if (count < array.length) {
            System.arraycopy(array, i, array, i + 1, count - i);
        } else {
            // When the array is full, the tail is copied into the new array one slot further on,
            // which leaves a gap at i for the new value.
            double[] grown = new double[MediationHelper.scaleAndOffset(count, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, i);
            System.arraycopy(this.elements, i, grown, i + 1, this.size - i);
            this.elements = grown;
        }
        this.elements[i] = doubleValue;
        this.size++;
        ++this.modCount;
    }

    public boolean add(Object obj) {
        appendDouble(((Double) obj).doubleValue());
        return true;
    }

    public boolean addAll(Collection collection) {
        checkMutable();
        Charset charset = ByteUtil.UTF8;
        collection.getClass();
        if (collection instanceof DoubleArrayList) {
            DoubleArrayList doubleArrayList = (DoubleArrayList) collection;
            int i = doubleArrayList.size;
            if (i != 0) {
                int count = this.size;
                // Guards against int overflow of the combined size; a sum past Integer.MAX_VALUE
                // raises OutOfMemoryError instead of wrapping.
                if (Integer.MAX_VALUE - count >= i) {
                    i += count;
                    double[] doubles = this.elements;
                    if (i > doubles.length) {
                        // Grows to exactly the needed length: a size of 4 plus 3 incoming values
                        // with a capacity of 5 gives an array of 7.
                        this.elements = Arrays.copyOf(doubles, i);
                    }

                    System.arraycopy(doubleArrayList.elements, 0, this.elements, this.size, doubleArrayList.size);
                    this.size = i;
                    ++this.modCount;
                    return true;
                }
                throw new OutOfMemoryError();
            } else {
                // An empty argument list changes nothing and reports false.
                return false;
            }
        } else {
            return super.addAll(collection);
        }
    }

    public void appendDouble(double d) {
        checkMutable();
        int count = this.size;
        double[] array = this.elements;
        if (count == array.length) {
            double[] grown = new double[MediationHelper.scaleAndOffset(count, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, count);
            this.elements = grown;
        }
        this.elements[this.size++] = d;
    }

    public ProtoList withCapacity(int i) {
        // The copy keeps the same size and values but has capacity i; an i below size would drop
        // elements, so it is rejected.
        if (i >= this.size) {
            double[] copy = Arrays.copyOf(this.elements, i);
            return new DoubleArrayList(this.size, copy);
        }
        throw new IllegalArgumentException();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleArrayList)) {
            return super.equals(obj);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList) obj;
        if (this.size != doubleArrayList.size) {
            return false;
        }
        double[] otherElements = doubleArrayList.elements;
        for (int i = 0; i < this.size; i++) {
            // Bitwise comparison, so NaN equals NaN and 0.0 differs from -0.0.
            if (Double.doubleToLongBits(this.elements[i]) != Double.doubleToLongBits(otherElements[i])) {
                return false;
            }
        }
        return true;
    }

    public Object get(int i) {
        checkIndex(i);
        return Double.valueOf(this.elements[i]);
    }

    public int hashCode() {
        int result = 1;
        int index = 0;
        while (true) {
            int count = this.size;
            if (index < count) {
                // Uses the same 31-based combining as List.hashCode, applied to each element's bit
                // pattern through ByteUtil.hashLong.
                result = (result * 31) + ByteUtil.hashLong(Double.doubleToLongBits(this.elements[index]));
                index++;
            } else {
                return result;
            }
        }
    }

    public int indexOf(Object obj) {
        if (!(obj instanceof Double)) {
            return -1;
        }
        double doubleValue = ((Double) obj).doubleValue();
        int size = size();
        for (int i = 0; i < size; i++) {
            // Numeric ==, so NaN is never found and 0.0 matches -0.0, unlike equals.
            if (this.elements[i] == doubleValue) {
                return i;
            }
        }
        return -1;
    }

    public boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(StringFormatter.format("Index:", i, ", Size:", this.size));
        }
    }

    public Object remove(int i) {
        checkMutable();
        checkIndex(i);
        double[] elements = this.elements;
        double removed = elements[i];
        int count = this.size;
        // Removing the last element needs no shift; decrementing size alone drops it.
        if (i < count - 1) {
            System.arraycopy(elements, i + 1, elements, i, count - i - 1);
        }

        --this.size;
        ++this.modCount;
        return removed;
    }

    public void removeRange(int fromIndex, int toIndex) {
        checkMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        double[] array = this.elements;
        // Slides the elements from toIndex onward down to fromIndex; only toIndex < fromIndex is
        // rejected here.
        System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    public Object set(int i, Object obj) {
        double doubleValue = ((Double) obj).doubleValue();
        checkMutable();
        checkIndex(i);
        double[] array = this.elements;
        // Replaces the value in place, so size and modCount stay unchanged.
        double previous = array[i];
        array[i] = doubleValue;
        return previous;
    }

    public int size() {
        return this.size;
    }

    static {
        new DoubleArrayList(0, new double[0]).isMutable = false;
    }
}
