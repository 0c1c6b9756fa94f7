package app.measurement;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Iterator;

/**
 * An immutable sequence of bytes, as protocol buffers carry them.
 */
public abstract class ByteString implements Iterable<Byte>, Serializable {
    /** The empty byte string. */
    public static final ByteArray EMPTY = new ByteArray(ByteUtil.EMPTY_BYTES);

    /** Cached hash code; 0 means not computed yet. */
    public int hash = 0;

    /** The byte at the index; implementations may skip the bounds check. */
    public abstract byte byteAt(int index);

    /** The byte at the index, checked against the size. */
    public abstract byte internalByteAt(int index);

    public abstract int size();

    /** The leading part of this byte string. */
    public abstract ByteString substring();

    public abstract void writeTo(Writer2 output) throws IOException;

    public abstract String decode(Charset charset);

    public abstract boolean isValidUtf8();

    /** Folds {@code length} bytes into the running hash {@code h}. */
    public abstract int partialHash(int h, int length);

    public final boolean isEmpty() {
        return size() == 0;
    }

    /** The bytes read as UTF-8 text. */
    public final String toStringUtf8() {
        return size() == 0 ? "" : decode(ByteUtil.UTF8);
    }

    /**
     * Checks that start..end lies within a sequence of the given size and returns the length of
     * the range.
     */
    public static int validateRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) >= 0) {
            return length;
        }
        if (start < 0) {
            throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
        }
        if (end < start) {
            throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
        }
        throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
    }

    @Override
    public final Iterator<Byte> iterator() {
        return new BoundedIterator(this);
    }

    /** Computed once from the bytes; an empty string hashes to 1, never 0. */
    @Override
    public final int hashCode() {
        int h = this.hash;
        if (h == 0) {
            int size = size();
            h = partialHash(size, size);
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
