package app.buffer;

/**
 * The codec that reads the strings of flat buffers; one instance is shared by every table,
 * created by the first app.table.FlatBufferTable.
 */
public class BufferCodec {
    public static BufferCodec defaultInstance;
}
