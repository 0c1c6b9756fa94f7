/*
 * Accumulates objects in a growable array with a separate size count. The shared flag makes the
 * next capacity check copy the array before any write, and any growth clears that flag.
 */
package app.ads2;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ObjectArrayBuilder extends ResponseSource {
    public Object[] elements;
    public int size;
    public boolean shared;

    public ObjectArrayBuilder(int i) {
        this.elements = new Object[i];
        this.size = 0;
    }

    public final void append(Object obj) {
        // Null elements are rejected here by the NullPointerException from getClass.
        obj.getClass();
        ensureCapacity(this.size + 1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
    }

    public final void appendAll(Collection collection) {
        if (collection instanceof Collection) {
            Collection collection2 = collection;
            ensureCapacity(collection2.size() + this.size);
            // Collections that can copy themselves write straight into the array starting at
            // position size and return the new size. Other collections go through add one element
            // at a time.
            if (collection2 instanceof CopyableCollection) {
                CopyableCollection copyable = (CopyableCollection) collection2;
                Object[] objArr = this.elements;
                this.size = copyable.copyIntoArray(this.size, objArr);
                return;
            }
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            add(it.next());
        }
    }

    public final void ensureCapacity(int i) {
        Object[] objArr = this.elements;
        int length = objArr.length;
        if (length < i) {
            // grow by half, or to the next power of two when that is not enough
            int i2 = length + (length >> 1) + 1;
            // For example, length 10 needing 11 grows to 16. Length 4 needing 20 first gets 7,
            // which is too small, so highestOneBit(19) = 16 is doubled to 32. A result that
            // overflows to a negative number becomes Integer.MAX_VALUE.
            if (i2 < i) {
                int highestOneBit = Integer.highestOneBit(i - 1);
                i2 = highestOneBit + highestOneBit;
            }
            if (i2 < 0) {
                i2 = Integer.MAX_VALUE;
            }
            this.elements = Arrays.copyOf(objArr, i2);
            this.shared = false;
            return;
        }
        // If capacity already suffices but the array is shared, it is cloned so that later writes
        // do not reach the other holder.
        if (this.shared) {
            this.elements = (Object[]) objArr.clone();
            this.shared = false;
        }
    }
}
