package app.ads2;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import app.mathutil.IntMath;
import app.text.MessageFormatter;

/** An array-backed list of primitive longs. */
public final class LongArrayList2 extends AbstractProtoList implements RandomAccess, DelegateInterface, ProtoList {

  /** An immutable empty {@link LongArrayList2}. */
  public static final LongArrayList2 EMPTY;

  static {
    EMPTY = new LongArrayList2(new long[0], 0);
    // Cleared after construction so this shared empty instance is treated as immutable by every
    // caller.
    EMPTY.isMutable = false;
  }

  /**
   * The backing store for the list.
   */
  public long[] elements;

  /**
   * The size of the list distinct from the length of the array. That is, it is the number of
   * elements set in the list.
   */
  public int size;

  /**
   * Constructs a new mutable {@code LongArrayList2} with a capacity of 10.
   */
  public LongArrayList2() {
    this(new long[10], 0);
  }

  /**
   * Constructs a {@code LongArrayList2} backed by {@code other} that holds {@code size} elements.
   */
  public LongArrayList2(long[] other, int size) {
    // The array is kept as given, not copied, so later writes through either reference are seen by
    // both; size must not exceed its length.
    elements = other;
    this.size = size;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LongArrayList2)) {
      // Other list types fall back to the superclass comparison.
      return super.equals(o);
    }
    LongArrayList2 other = (LongArrayList2) o;
    if (size != other.size) {
      return false;
    }

    // Only the first size entries are compared, so two lists with different spare capacity can
    // still be equal.
    final long[] arr = other.elements;
    for (int i = 0; i < size; i++) {
      if (elements[i] != arr[i]) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    for (int i = 0; i < size; i++) {
      // Only live entries are hashed, which keeps the hash consistent with equals regardless of
      // capacity.
      result = (31 * result) + ProtoUtil.hashLong(elements[i]);
    }
    return result;
  }

  public void addLong(long element) {
    ensureMutable();
    int i = size;
    long[] arr = elements;
    if (i == arr.length) {
      // Grow the backing array
      long[] n = new long[IntMath.scaleAndAdd(i, 3, 2, 1)];
      System.arraycopy(arr, 0, n, 0, size);
      elements = arr = n;
    }
    arr[size++] = element;
  }

  @Override
  public Object remove(int index) {
    ensureMutable();
    checkIndex(index);
    long[] arr = elements;
    long toRemove = arr[index];
    int size = this.size;
    // Removing the last element needs no shift.
    if (index < size - 1) {
      System.arraycopy(arr, index + 1, arr, index, size - index - 1);
    }
    // The vacated slot past the new size keeps its old value; reads never reach it because of
    // checkIndex.
    --this.size;
    ++modCount;
    return toRemove;
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    ensureMutable();
    // Only the order of the bounds is checked here; out-of-range bounds make arraycopy throw. For
    // example, size 5 and removeRange(1, 3) moves entries 3 and 4 down to 1 and 2 and leaves size
    // 3.
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    long[] arr = elements;
    System.arraycopy(arr, toIndex, arr, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    ++modCount;
  }

  public void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(
          MessageFormatter.format("Index:", index, ", Size:", size));
    }
  }

  @Override
  public boolean add(Object e) {
    addLong((Long) e);
    return true;
  }

  @Override
  public void add(int index, Object element) {
    // Unboxing comes first, so a null or non-Long element throws before the mutability and index
    // checks.
    long value = (Long) element;
    ensureMutable();
    // index equal to size is allowed and appends at the end.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(
          MessageFormatter.format("Index:", index, ", Size:", size));
    }
    long[] arr = elements;
    if (size < arr.length) {
      // Shift everything over to make room
      System.arraycopy(arr, index, arr, index + 1, size - index);
    } else {
      // Grow the backing array
      long[] n = new long[IntMath.scaleAndAdd(size, 3, 2, 1)];

      // Copy the elements to the left of the insertion point
      System.arraycopy(arr, 0, n, 0, index);

      // Copy the elements to the right of the insertion point
      System.arraycopy(elements, index, n, index + 1, size - index);

      elements = arr = n;
    }

    // arr is either the shifted old array or the new one with a gap at index.
    arr[index] = value;
    ++size;
    ++modCount;
  }

  @Override
  public Object set(int index, Object element) {
    long value = (Long) element;
    ensureMutable();
    checkIndex(index);
    long[] arr = elements;
    long previousValue = arr[index];
    arr[index] = value;
    return previousValue;
  }

  @Override
  public boolean addAll(Collection collection) {
    ensureMutable();

    Charset charset = ProtoUtil.UTF_8;
    collection.getClass(); // Throws on a null collection.
    // Specialize when adding another LongArrayList2.
    if (!(collection instanceof LongArrayList2)) {
      return super.addAll(collection);
    }

    LongArrayList2 list = (LongArrayList2) collection;
    if (list.size == 0) {
      return false; // early exit: empty list
    }

    // This is the room left before size + list.size would overflow an int. For example, size
    // Integer.MAX_VALUE - 1 plus two more elements throws.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    if (newSize > elements.length) {
      // Grows to exactly the combined size with no extra headroom.
      elements = Arrays.copyOf(elements, newSize);
    }

    // Only the other list's live entries are copied, not its spare capacity.
    System.arraycopy(list.elements, 0, elements, size, list.size);
    size = newSize;
    ++modCount;
    return true;
  }

  @Override
  public Object get(int index) {
    checkIndex(index);
    return elements[index];
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public int indexOf(Object element) {
    if (!(element instanceof Long)) {
      return -1;
    }

    long unboxedElement = (long) element;
    int numElems = size();
    for (int i = 0; i < numElems; i++) {
      if (elements[i] == unboxedElement) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public boolean contains(Object element) {
    return indexOf(element) != -1;
  }

  @Override
  public MutableProtoList copyWithCapacity(int capacity) {
    // A smaller capacity would cut off live entries; a larger one is padded with zeros by
    // Arrays.copyOf.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    return new LongArrayList2(Arrays.copyOf(elements, capacity), size);
  }
}
