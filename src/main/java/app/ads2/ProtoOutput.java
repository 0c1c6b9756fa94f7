package app.ads2;

import java.io.IOException;

/**
 * Field writer over a ProtoWriter: each call writes one tagged field through writer. Creating it
 * registers it as the writer's output.
 */
public final class ProtoOutput {
    public final ProtoWriter writer;

    public ProtoOutput(ProtoWriter writer) {
        if (writer == null) {
            throw new NullPointerException("output");
        }
        this.writer = writer;
        writer.output = this;
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        this.writer.writeFixed32(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        this.writer.writeFixed64(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        this.writer.writeUInt64(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, ByteString value) throws IOException {
        this.writer.writeBytes(fieldNumber, value);
    }
}
