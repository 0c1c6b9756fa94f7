/*
 * Writes protobuf fields through a Writer2, one method per field type. Each method takes the field
 * number and the value, converts the value where needed and passes it to the output. Nested
 * messages and groups are written by a Serializer that gets back to this writer through the
 * output's writer field. The constructor sets that field, so it must run before any nested write.
 */
package app.measurement;

import java.io.IOException;
import java.nio.charset.Charset;

public final class MessageWriter {
    public final Writer2 output;

    public MessageWriter(CodedOutput codedOutput) {
        this.output = codedOutput;
        // Touching ByteUtil makes sure its shared charsets are initialized
        Charset charset = ByteUtil.UTF8;
        // Links the output back to this writer; writeGroup and writeMessage hand
        // codedOutput.writer to the serializer for nested fields.
        codedOutput.writer = this;
    }

    public final void writeFloat(float f, int i) throws IOException {
        // Uses the raw IEEE bits, so NaN payloads are kept as they are.
        this.output.writeFixed32(i, Float.floatToRawIntBits(f));
    }

    public final void writeGroup(int i, Serializer serializer, Object obj) throws IOException {
        SnapshotProvider snapshotProvider = (SnapshotProvider) obj;
        Writer2 writer2 = this.output;
        // Wire types 3 and 4 mark the start and end of a group; both tags use the same field
        // number around the nested fields.
        writer2.writeTag(i, 3);
        serializer.writeTo(snapshotProvider, writer2.writer);
        writer2.writeTag(i, 4);
    }

    public final void writeDouble(double d, int i) throws IOException {
        this.output.writeFixed64(i, Double.doubleToRawLongBits(d));
    }

    public final void writeMessage(int i, Serializer serializer, Object obj) throws IOException {
        SnapshotProvider snapshotProvider = (SnapshotProvider) obj;
        CodedOutput codedOutput = (CodedOutput) this.output;
        // Tag for wire type 2, e.g. field 5 gives (5 << 3) | 2 = 42.
        codedOutput.writeRawVarint32((i << 3) | 2);
        // Writes the value from PA.new_ as the length prefix that wire type 2 requires. The cast
        // means the object must be a PA.
        codedOutput.writeRawVarint32(((com.google.android.gms.internal.measurement.PA) snapshotProvider).new_(serializer));
        serializer.writeTo(snapshotProvider, codedOutput.writer);
    }

    public final void writeInt64(int i, long j) throws IOException {
        this.output.writeFixed64(i, j);
    }

    public final void writeBytes(int i, ByteString byteString) throws IOException {
        this.output.writeBytes(i, byteString);
    }

    public final void writeInt32(int i, int i2) throws IOException {
        this.output.writeInt32(i, i2);
    }

    public final void writeSInt32(int i, int i2) throws IOException {
        Writer2 writer2 = this.output;
        // Zigzag encoding maps small negatives to small unsigned values, e.g. -1 gives 1, 1 gives
        // 2 and -2 gives 3.
        writer2.writeVarint32(i, (i2 << 1) ^ (i2 >> 31));
    }

    public final void writeFixed64(int i, long j) throws IOException {
        this.output.writeVarint64(i, j);
    }

    public final void writeUInt32(int i, int i2) throws IOException {
        this.output.writeVarint32(i, i2);
    }

    public final void writeEnum(int i, int i2) throws IOException {
        this.output.writeInt32(i, i2);
    }

    public final void writeSInt64(int i, long j) throws IOException {
        Writer2 writer2 = this.output;
        // Same zigzag mapping with a 63-bit shift, so values near zero stay short on the wire.
        writer2.writeVarint64(i, (j << 1) ^ (j >> 63));
    }

    public final void writeUInt64(int i, long j) throws IOException {
        this.output.writeVarint64(i, j);
    }

    public final void writeFixed32(int i, int i2) throws IOException {
        this.output.writeFixed32(i, i2);
    }

    public final void writeSFixed32(int i, int i2) throws IOException {
        this.output.writeFixed32(i, i2);
    }

    public final void writeBool(int i, boolean z) throws IOException {
        this.output.writeBool(i, z);
    }

    public final void writeSFixed64(int i, long j) throws IOException {
        this.output.writeFixed64(i, j);
    }
}
