/*
 * Reads a table stored in a ByteBuffer, given the table's position and a vtable of 16-bit field
 * offsets found relative to it. init must run before getFieldOffset, which looks a field up in the
 * vtable that init located.
 */
package app.table;

import app.buffer.BufferCodec;

import java.nio.ByteBuffer;

public class FlatBufferTable {
    public ByteBuffer buffer;
    public int position;
    public int vtableLength;
    public int vtableOffset;

    public FlatBufferTable() {
        // Creates the shared codec on first use.
        if (BufferCodec.defaultInstance == null) {
            BufferCodec.defaultInstance = new BufferCodec();
        }
    }

    public final void init(int offset, ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        if (byteBuffer != null) {
            this.position = offset;
            // The int stored at offset is subtracted to find the vtable: offset 100 holding 20
            // puts it at 80. Its first short is the vtable length, in the same byte units as the
            // field argument of getFieldOffset.
            int tableStart = offset - byteBuffer.getInt(offset);
            this.vtableOffset = tableStart;
            this.vtableLength = this.buffer.getShort(tableStart);
            return;
        }
        // A null buffer zeroes every field, so getFieldOffset returns 0 for any non-negative field
        // without touching the buffer.
        this.position = 0;
        this.vtableOffset = 0;
        this.vtableLength = 0;
    }

    public final int getFieldOffset(int field) {
        // field is a byte offset into the vtable; one at or past vtableLength yields 0 instead of
        // reading beyond the vtable.
        return field < this.vtableLength ? this.buffer.getShort(this.vtableOffset + field) : 0;
    }
}
