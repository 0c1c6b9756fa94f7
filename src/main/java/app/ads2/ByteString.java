package app.ads2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * An immutable sequence of bytes. Leaves hold bytes (LiteralByteString and its slice
 * ByteArraySlice); a RopeConcat joins two byte strings without copying them. Two byte strings are
 * equal when they hold the same bytes.
 */
public abstract class ByteString implements java.io.Serializable {
    public static final LiteralByteString EMPTY = new LiteralByteString(new byte[0]);

    // Cached content hash; 0 means not computed yet.
    private int hash;

    public abstract byte byteAt(int index);

    /** Reads the byte at index without a bounds check; index must lie in [0, size()). */
    public abstract byte unsafeByteAt(int index);

    public abstract int size();

    /** Copies length bytes starting at srcPos of this byte string into dst at dstPos. */
    public abstract void copyTo(int srcPos, int dstPos, int length, byte[] dst);

    /** True for byte strings that hold their bytes directly, false for ropes. */
    public abstract boolean isLeaf();

    /** Depth of the rope tree: 0 for a leaf. */
    public int getTreeDepth() {
        return 0;
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    public final byte[] toByteArray() {
        int size = size();
        if (size == 0) {
            return new byte[0];
        }
        byte[] result = new byte[size];
        copyTo(0, 0, size, result);
        return result;
    }

    /** A byte string holding a copy of length bytes of bytes, from offset. */
    public static LiteralByteString copyFrom(byte[] bytes, int offset, int length) {
        checkRange(offset, offset + length, bytes.length);
        return new LiteralByteString(Arrays.copyOfRange(bytes, offset, offset + length));
    }

    /** A byte string over length bytes of bytes from offset, without copying them. */
    public static ByteString wrap(byte[] bytes, int offset, int length) {
        return new ByteArraySlice(bytes, offset, length);
    }

    /**
     * Joins the chunks in order into one byte string, as a balanced rope: the chunks are not
     * copied.
     */
    public static ByteString fromChunks(Collection chunks) {
        if (chunks.isEmpty()) {
            return EMPTY;
        }
        ArrayList<ByteString> list = new ArrayList<>(chunks.size());
        Iterator iterator = chunks.iterator();
        while (iterator.hasNext()) {
            list.add((ByteString) iterator.next());
        }
        return balancedConcat(list, 0, list.size());
    }

    private static ByteString balancedConcat(ArrayList<ByteString> list, int start, int end) {
        int length = end - start;
        if (length == 1) {
            return list.get(start);
        }
        int middle = start + (length >>> 1);
        ByteString left = balancedConcat(list, start, middle);
        ByteString right = balancedConcat(list, middle, end);
        if (right.size() == 0) {
            return left;
        }
        if (left.size() == 0) {
            return right;
        }
        return new RopeConcat(left, right);
    }

    /** Fails unless index lies in [0, size). */
    public static void checkIndex(int index, int size) {
        if (((size - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + size);
        }
    }

    /** Fails unless 0 <= start <= end <= size; returns end - start. */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteString)) {
            return false;
        }
        ByteString that = (ByteString) other;
        int size = size();
        if (size != that.size()) {
            return false;
        }
        if (this.hash != 0 && that.hash != 0 && this.hash != that.hash) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (unsafeByteAt(i) != that.unsafeByteAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = this.hash;
        if (h == 0) {
            int size = size();
            h = size;
            for (int i = 0; i < size; i++) {
                h = h * 31 + unsafeByteAt(i);
            }
            if (h == 0) {
                h = 1;
            }
            this.hash = h;
        }
        return h;
    }

    @Override
    public final String toString() {
        return String.format("<ByteString@%s size=%d>", Integer.toHexString(System.identityHashCode(this)), size());
    }
}
