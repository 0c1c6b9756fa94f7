package app.measurement;

import java.io.IOException;

/**
 * Writes protocol buffer fields: a tag (field number and wire type) followed by the value in its
 * wire encoding.
 */
public abstract class Writer2 {
    /** The message writer that writes through this output. */
    public MessageWriter writer;

    /** Bytes a value takes as an unsigned varint: 1 to 5. */
    public static int varintSize(int value) {
        if ((value & (-1 << 7)) == 0) {
            return 1;
        }
        if ((value & (-1 << 14)) == 0) {
            return 2;
        }
        if ((value & (-1 << 21)) == 0) {
            return 3;
        }
        if ((value & (-1 << 28)) == 0) {
            return 4;
        }
        return 5;
    }

    /** Bytes a value takes as a 64-bit varint: 1 to 10. */
    public static int varint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /** Bytes the tag of the field number takes. */
    public static int tagSize(int fieldNumber) {
        return varintSize(fieldNumber << 3);
    }

    public abstract void writeRawByte(byte value) throws IOException;

    public abstract void writeRawBytes(byte[] value, int length) throws IOException;

    public final void writeRawVarint32(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            writeRawByte((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((byte) value);
    }

    public final void writeRawVarint64(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            writeRawByte((byte) (((int) value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((byte) value);
    }

    public final void writeTag(int fieldNumber, int wireType) throws IOException {
        writeRawVarint32((fieldNumber << 3) | wireType);
    }

    /** A negative value is sign-extended to 10 bytes, as int32 fields require. */
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            writeRawVarint64(value);
        }
    }

    public final void writeVarint32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        writeRawVarint32(value);
    }

    public final void writeVarint64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 0);
        writeRawVarint64(value);
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, 0);
        writeRawByte((byte) (value ? 1 : 0));
    }

    /** Little-endian, 4 bytes. */
    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 5);
        for (int i = 0; i < 4; i++) {
            writeRawByte((byte) (value >> (8 * i)));
        }
    }

    /** Little-endian, 8 bytes. */
    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 1);
        for (int i = 0; i < 8; i++) {
            writeRawByte((byte) (value >> (8 * i)));
        }
    }

    /** Length-delimited: the size as a varint, then the bytes. */
    public final void writeBytes(int fieldNumber, ByteString value) throws IOException {
        writeTag(fieldNumber, 2);
        writeRawVarint32(value.size());
        value.writeTo(this);
    }
}
