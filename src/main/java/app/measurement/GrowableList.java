/*
 * Array-backed mutable list where size counts the used slots and the array may hold spare
 * capacity. Appends and inserts allocate a larger array when the current one is full, while
 * removals shift later elements left without shrinking it. Each mutator calls checkMutable first
 * and bumps modCount. EMPTY is a shared instance with no elements that is marked immutable.
 */
package app.measurement;

import java.util.Arrays;
import java.util.RandomAccess;

import mediation.utils.MediationHelper;

/**
 * A list backed by a contiguous array that is grown as needed when elements are added.
 */
public final class GrowableList extends AbstractMutableList implements RandomAccess {
  public Object[] array;

  public static final GrowableList EMPTY = new GrowableList(new Object[0], 0);

  static {
    // The empty instance is shared by every user, so it is marked immutable.
    EMPTY.isMutable = false;
  }

  // The actual number of elements (must not exceed underlying array capacity).
  public int size;

  @Override
  public final boolean add(Object value) {
    checkMutable();
    int size = size();
    Object[] array = this.array;
    if (size == array.length) {
      // Growth to size*3/2+1 always leaves a free slot, even from zero: 0 becomes 1 and 4 becomes
      // 7.
      this.array = Arrays.copyOf(array, size * 3 / 2 + 1);
    }
    Object[] array2 = this.array;
    int i = this.size;
    this.size = i + 1;
    array2[i] = value;
    modCount++;
    return true;
  }

  @Override
  public final void add(int index, Object value) {
    checkMutable();
    int size;
    // An index equal to size is allowed and appends at the end.
    if (index >= 0 && index <= (size = size())) {
      // With spare capacity, the tail is shifted right by one in place to open the gap.
      if (size < array.length) {
        System.arraycopy(array, index, array, index + 1, size - index);
      } else {
        // When full, a larger array is allocated and filled around the gap at index in two copies,
        // so each element moves only once; array then refers to the new one.
        Object[] newArray = new Object[MediationHelper.scaleAndOffset(size, 3, 2, 1)];
        System.arraycopy(array, 0, newArray, 0, index);
        System.arraycopy(array, index, newArray, index + 1, this.size - index);
        this.array = newArray;
      }
      array[index] = value;
      this.size++;
      modCount++;
      return;
    }
    throw new IndexOutOfBoundsException(StringFormatter.format("Index:", index, ", Size:", this.size));
  }
  
  @Override
  public final ProtoList withCapacity(int newCapacity) {
    // A capacity below size would lose elements, so it is refused; the new list copies the array
    // but keeps the same element references.
    if (newCapacity < this.size) {
      throw new IllegalArgumentException();
    }
    return new GrowableList(Arrays.copyOf(array, newCapacity), this.size);
  }

  public final void checkIndex(int index) {
    // Valid indexes run from 0 to size-1; slots beyond size are never readable.
    if (index < 0 || index >= size()) {
      throw new IndexOutOfBoundsException(StringFormatter.format("Index:", index, ", Size:", size()));
    }
  }

  @Override
  public final Object get(int index) {
    checkIndex(index);
    return array[index];
  }

  @Override
  public final Object remove(int index) {
    checkMutable();
    checkIndex(index);
    Object[] array = this.array;
    Object value = array[index];
    int size = size();
    // Removing the last element needs no shift; only the size shrinks.
    if (index < size - 1) {
      System.arraycopy(array, index + 1, array, index, (size - index) - 1);
    }
    this.size--;
    modCount++;
    return value;
  }

  @Override
  public final Object set(int index, Object element) {
    checkMutable();
    checkIndex(index);
    Object[] array = this.array;
    Object prevValue = array[index];
    array[index] = element;
    modCount++;
    return prevValue;
  }

  public GrowableList(Object[] array, int size) {
    this.array = array;
    this.size = size;
  }

  @Override
  public final int size() {
    return this.size;
  }
}
