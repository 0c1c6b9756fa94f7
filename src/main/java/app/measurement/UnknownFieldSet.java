/*
 * Stores protocol buffer fields that had no known slot, as parallel arrays of packed tags and
 * their values in the order they were added. getSerializedSize and writeTo both split each tag
 * into a field number (tag >>> 3) and a wire type (tag & 7), then branch on the wire type; a group
 * nests another set. addField works only while the set is mutable and grows the arrays through
 * ensureCapacity. equals and hashCode look at count, tags and values in order.
 */
package app.measurement;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Shared empty set with zero-length arrays and mutable set to false, so addField on it throws
     * UnsupportedOperationException.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    public boolean mutable;
    /**
     * -1 means the size has not been computed yet; getSerializedSize stores its first result here
     * and returns it on later calls.
     */
    public int memoizedSize = -1;
    public int[] tags;
    public Object[] values;

    public UnknownFieldSet() {
        this(0, new int[8], new Object[8], true);
    }

    /**
     * Uses the given arrays directly. count is how many leading slots hold fields, so both arrays
     * must be at least that long.
     */
    public UnknownFieldSet(int i, int[] iArr, Object[] objArr, boolean z) {
        this.count = i;
        this.tags = iArr;
        this.values = objArr;
        this.mutable = z;
    }

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            int i4 = this.tags[i3];
            // Example: tag 10 gives field 1 (10 >>> 3) and wire type 2 (10 & 7). With a one-byte
            // tag and a one-byte length, three bytes of data count as 1 + 1 + 3 = 5.
            int i5 = i4 >>> 3;
            int i6 = i4 & 7;
            // Wire type 0 counts the tag plus the varint length of the value; type 1 adds 8 fixed
            // bytes and type 5 adds 4.
            if (i6 == 0) {
                i2 += Writer2.varint64Size(((Long) this.values[i3]).longValue()) + Writer2.varintSize(i5 << 3);
            } else if (i6 != 1) {
                if (i6 == 2) {
                    ByteString byteString = (ByteString) this.values[i3];
                    int varintSize = Writer2.varintSize(i5 << 3);
                    int size = byteString.size();
                    i2 += varintSize + Writer2.varintSize(size) + size;
                } else if (i6 != 3) {
                    if (i6 == 5) {
                        ((Integer) this.values[i3]).intValue();
                        i2 += Writer2.varintSize(i5 << 3) + 4;
                    } else {
                        int reserved = InvalidProtocolBufferException.RESERVED;
                        // Wire types 4, 6 and 7 reach this branch and are rejected with an
                        // IllegalStateException.
                        throw new IllegalStateException(new InvalidWireTypeException());
                    }
                } else {
                    // Group: the start and end tags are each tagSize long, hence the doubling,
                    // plus the nested set's own size.
                    i2 += (Writer2.tagSize(i5) * 2) + ((UnknownFieldSet) this.values[i3]).getSerializedSize();
                }
            } else {
                ((Long) this.values[i3]).longValue();
                i2 += Writer2.varintSize(i5 << 3) + 8;
            }
        }
        this.memoizedSize = i2;
        return i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        int i = this.count;
        // Fields must match in count and in order, so the same fields added in a different order
        // make two sets unequal.
        if (i == unknownFieldSet.count) {
            int[] iArr = this.tags;
            int[] iArr2 = unknownFieldSet.tags;
            int i2 = 0;
            while (true) {
                if (i2 >= i) {
                    Object[] objArr = this.values;
                    Object[] objArr2 = unknownFieldSet.values;
                    int i3 = this.count;
                    for (int i4 = 0; i4 < i3; i4++) {
                        if (!objArr[i4].equals(objArr2[i4])) {
                            return false;
                        }
                    }
                    return true;
                } else if (iArr[i2] != iArr2[i2]) {
                    return false;
                } else {
                    i2++;
                }
            }
        } else {
            return false;
        }
    }

    public final void addField(int i, Object obj) {
        if (this.mutable) {
            // Grows the arrays first, so the slot at index count exists before the tag and value
            // are written there.
            ensureCapacity(this.count + 1);
            int[] iArr = this.tags;
            int i2 = this.count;
            iArr[i2] = i;
            this.values[i2] = obj;
            this.count = i2 + 1;
            return;
        }
        throw new UnsupportedOperationException();
    }

    public final void ensureCapacity(int i) {
        int[] iArr = this.tags;
        if (i > iArr.length) {
            int i2 = this.count;
            // Grows to 1.5 times the current count when that covers the request, and never below
            // 8. With count 8 and length 8, asking for 9 gives 8/2 + 8 = 12.
            int i3 = (i2 / 2) + i2;
            if (i3 >= i) {
                i = i3;
            }
            if (i < 8) {
                i = 8;
            }
            this.tags = Arrays.copyOf(iArr, i);
            this.values = Arrays.copyOf(this.values, i);
        }
    }

    public final int hashCode() {
        // Folds in count, then each tag, then each value's hashCode, so sets that equals finds
        // equal get the same hash.
        int i3 = (this.count + 527) * 31;
        int[] iArr = this.tags;
        int i4 = 17;
        int i5 = 17;
        for (int i6 = 0; i6 < this.count; i6++) {
            i5 = (i5 * 31) + iArr[i6];
        }
        int i7 = (i3 + i5) * 31;
        Object[] objArr = this.values;
        int i8 = this.count;
        for (int i9 = 0; i9 < i8; i9++) {
            i4 = (i4 * 31) + objArr[i9].hashCode();
        }
        return i7 + i4;
    }

    public final void writeTo(MessageWriter messageWriter) throws IOException {
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int i2 = this.tags[i];
                Object obj = this.values[i];
                int i3 = i2 >>> 3;
                int i4 = i2 & 7;
                // Each value is written under its field number by a writer call chosen by wire
                // type, with the same casts that getSerializedSize uses.
                if (i4 == 0) {
                    messageWriter.writeFixed64(i3, ((Long) obj).longValue());
                } else if (i4 == 1) {
                    messageWriter.writeInt64(i3, ((Long) obj).longValue());
                } else if (i4 == 2) {
                    messageWriter.writeBytes(i3, (ByteString) obj);
                } else if (i4 == 3) {
                    // A group is framed by a start tag (wire type 3) and an end tag (wire type 4),
                    // with the nested set written recursively between them.
                    messageWriter.output.writeTag(i3, 3);
                    ((UnknownFieldSet) obj).writeTo(messageWriter);
                    messageWriter.output.writeTag(i3, 4);
                } else if (i4 == 5) {
                    messageWriter.writeFixed32(i3, ((Integer) obj).intValue());
                } else {
                    int reserved = InvalidProtocolBufferException.RESERVED;
                    throw new RuntimeException(new InvalidWireTypeException());
                }
            }
        }
    }
}
