package app.measurement;

import java.io.IOException;

/**
 * Reads, writes, merges and sizes the messages of one message class.
 */
public interface Serializer {
    void writeTo(Object message, MessageWriter writer) throws IOException;

    /** Copies the set fields of source into target. */
    void mergeFrom(Object target, Object source);

    /** Merges the fields encoded in bytes[offset, offset + length) into the message. */
    void mergeFromBytes(Object message, byte[] bytes, int offset, int length, Buffer2 registers) throws IOException;

    boolean isInitialized(Object message);

    /** Encoded size of the message in bytes. */
    int sizeOf(Object message);
}
