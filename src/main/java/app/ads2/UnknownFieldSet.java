/*
 * Growable list of raw wire fields. Each field is kept as an int tag, holding the field number in
 * the upper bits and the wire type in the low three, beside a boxed value. addField appends in
 * order, and writeTo emits the entries in that same order. getSerializedSize computes the encoded
 * byte count once and caches it. equals and hashCode look only at the first count entries, so
 * spare array slots never affect them. Groups nest: a wire-type-3 value is itself an
 * UnknownFieldSet, handled recursively.
 */
package app.ads2;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Shared empty set built with mutable false, so addField on it throws
     * UnsupportedOperationException.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);

    /**
     * count is the number of used slots in tags and values; slots at and beyond count are spare
     * capacity.
     */
    public int count;
    public boolean mutable;
    /**
     * -1 means not yet computed; getSerializedSize stores its first result here.
     */
    public int memoizedSize = -1;
    public Object[] values;
    public int[] tags;

    public UnknownFieldSet() {
        // A new mutable set starts with room for 8 entries before it has to grow.
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet();
    }

    public final int getSerializedSize() {
        int cached = this.memoizedSize;
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            // For example, tag 16 gives field number 16>>>3 = 2 and wire type 16&7 = 0.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            int tagSize;
            int valueSize;
            if (wireType == 0) {
                // Varint: the tag's varint size plus the value's varint size. For field 2 holding
                // 300, that is 1 + 2 = 3 bytes.
                size += ProtoWriter.computeUInt32SizeNoTag(fieldNumber << 3) + ProtoWriter.computeUInt64SizeNoTag(((Long) this.values[index]).longValue());
            } else if (wireType == 1) {
                ((Long) this.values[index]).longValue();
                // Fixed64 costs the tag plus exactly 8 bytes, whatever the value.
                tagSize = ProtoWriter.computeUInt32SizeNoTag(fieldNumber << 3);
                valueSize = 8;
                size += tagSize + valueSize;
            } else if (wireType == 2) {
                ByteString byteString = (ByteString) this.values[index];
                int headerSize = ProtoWriter.computeUInt32SizeNoTag(fieldNumber << 3);
                int length = byteString.size();
                // Length-delimited: tag, varint length prefix, then the bytes; a 5-byte string in
                // field 2 costs 1 + 1 + 5 = 7.
                size += headerSize + length + ProtoWriter.computeUInt32SizeNoTag(length);
            } else if (wireType != 3) {
                if (wireType != 5) {
                    // Wire types 3, 4, 6 and 7 don't reach this branch, but 4, 6 and 7 do reach
                    // this throw, so any entry with one of those types fails sizing.
                    throw new IllegalStateException(ParseException.message());
                }
                ((Integer) this.values[index]).intValue();
                // Fixed32 costs the tag plus exactly 4 bytes.
                tagSize = ProtoWriter.computeUInt32SizeNoTag(fieldNumber << 3);
                valueSize = 4;
                size += tagSize + valueSize;
            } else {
                // Group: start tag, nested fields, end tag
                size += ProtoWriter.computeTagSize(fieldNumber) + 0 + ((UnknownFieldSet) this.values[index]).getSerializedSize() + ProtoWriter.computeTagSize(fieldNumber);
            }
        }
        // The cached size is returned on every later call.
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof UnknownFieldSet)) {
            UnknownFieldSet other = (UnknownFieldSet) obj;
            int count = this.count;
            // Different counts are unequal at once, so arrays of different capacity still compare
            // by their used entries only.
            if (count != other.count) {
                return false;
            }
            int[] tags = this.tags;
            int[] otherTags = other.tags;
            int index = 0;
            while (true) {
                if (index >= count) {
                    Object[] values = this.values;
                    Object[] otherValues = other.values;
                    int valueCount = this.count;
                    for (int i = 0; i < valueCount; i++) {
                        // Values are compared by position after all tags match, so the same fields
                        // in a different order are unequal.
                        if (!values[i].equals(otherValues[i])) {
                            return false;
                        }
                    }
                    return true;
                } else if (tags[index] != otherTags[index]) {
                    break;
                } else {
                    index++;
                }
            }
        }
        return false;
    }

    public final void addField(int tag, Object value) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        // Growing happens before the write, so index count is always inside both arrays.
        ensureCapacity(this.count + 1);
        int[] tags = this.tags;
        int index = this.count;
        tags[index] = tag;
        this.values[index] = value;
        this.count = index + 1;
    }

    @Override
    public final int hashCode() {
        int count = this.count;
        int valuesHash = 17;
        // 527 is 17*31, so this starts the usual 17/31 hash with count folded in first.
        int hash = (count + 527) * 31;
        int[] tags = this.tags;
        int tagsHash = 17;
        for (int i = 0; i < count; i++) {
            tagsHash = (tagsHash * 31) + tags[i];
        }
        int combined = (hash + tagsHash) * 31;
        Object[] values = this.values;
        int valueCount = this.count;
        // Values are hashed over the same range equals compares, so equal sets give equal hashes.
        for (int i = 0; i < valueCount; i++) {
            valuesHash = (valuesHash * 31) + values[i].hashCode();
        }
        return combined + valuesHash;
    }

    public final void writeTo(ProtoOutput protoOutput) throws IOException {
        // An empty set writes nothing.
        if (this.count != 0) {
            for (int index = 0; index < this.count; index++) {
                int tag = this.tags[index];
                Object value = this.values[index];
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                if (wireType != 0) {
                    if (wireType == 1) {
                        protoOutput.writeFixed64(fieldNumber, ((Long) value).longValue());
                    } else if (wireType == 2) {
                        protoOutput.writeBytes(fieldNumber, (ByteString) value);
                    } else if (wireType != 3) {
                        if (wireType != 5) {
                            throw new RuntimeException(ParseException.message());
                        }
                        protoOutput.writeFixed32(fieldNumber, ((Integer) value).intValue());
                    } else {
                        // A group is written as a start marker, the nested set's own fields by
                        // recursion, and an end marker, all under the same field number.
                        protoOutput.writer.writeFixed32(fieldNumber, 3);
                        ((UnknownFieldSet) value).writeTo(protoOutput);
                        protoOutput.writer.writeFixed32(fieldNumber, 4);
                    }
                } else {
                    // Wire type 0 is written as an unsigned 64-bit varint.
                    protoOutput.writeUInt64(fieldNumber, ((Long) value).longValue());
                }
            }
        }
    }

    public final void ensureCapacity(int capacity) {
        int[] tags = this.tags;
        if (capacity > tags.length) {
            int count = this.count;
            // Growth takes the larger of the request and 1.5 times count, never less than 8. For
            // example, count 8 with capacity 9 asks for 9, but 8/2 + 8 = 12 wins, so both arrays
            // become length 12.
            int grown = (count / 2) + count;
            if (grown >= capacity) {
                capacity = grown;
            }
            if (capacity < 8) {
                capacity = 8;
            }
            // Both arrays are resized to the same length, so tags and values stay parallel.
            this.tags = Arrays.copyOf(tags, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
    }
}
