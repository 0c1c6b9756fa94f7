package app.ads2;

import java.nio.ByteBuffer;

/**
 * Holds one sample on its way to a decoder: its flags and time, its data, any supplemental data,
 * and its encryption details. Flag 4 marks the end of the stream, 1 a key frame, 1073741824 an
 * encrypted sample and 268435456 one with supplemental data.
 */
public class DecoderInputBuffer {
    /** Growing the data buffer is refused. */
    public static final int BUFFER_REPLACEMENT_MODE_DISABLED = 0;

    /** The data buffer grows as a heap buffer. */
    public static final int BUFFER_REPLACEMENT_MODE_NORMAL = 1;

    /** The data buffer grows as a direct buffer. */
    public static final int BUFFER_REPLACEMENT_MODE_DIRECT = 2;

    public final CryptoInfoHolder cryptoInfo = new CryptoInfoHolder();
    public final int bufferReplacementMode;
    public int flags;
    public ByteBuffer data;
    /** The supplemental data that followed the sample, or null. */
    public ByteBuffer dataBuffer;
    public long timeUs;
    /** Set when the read could not deliver the sample because its keys are not available yet. */
    public boolean needsRead;

    public DecoderInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    public final boolean hasFlag(int flag) {
        return (this.flags & flag) == flag;
    }

    /** Clears the flags and both buffers, ready for the next sample. */
    public void reset() {
        this.flags = 0;
        if (this.data != null) {
            this.data.clear();
        }
        if (this.dataBuffer != null) {
            this.dataBuffer.clear();
        }
        this.needsRead = false;
    }

    /** Makes sure data can take length more bytes after its position, keeping what it holds. */
    public final void ensureCapacity(int length) {
        ByteBuffer current = this.data;
        if (current == null) {
            this.data = createReplacementBuffer(length);
            return;
        }
        int position = current.position();
        int required = position + length;
        if (current.capacity() >= required) {
            return;
        }
        ByteBuffer replacement = createReplacementBuffer(required);
        replacement.order(current.order());
        if (position > 0) {
            current.flip();
            replacement.put(current);
        }
        this.data = replacement;
    }

    /** The same as ensureCapacity, under the name the sample readers use. */
    public final void ensureSize(int length) {
        ensureCapacity(length);
    }

    private ByteBuffer createReplacementBuffer(int requiredCapacity) {
        if (this.bufferReplacementMode == BUFFER_REPLACEMENT_MODE_NORMAL) {
            return ByteBuffer.allocate(requiredCapacity);
        }
        if (this.bufferReplacementMode == BUFFER_REPLACEMENT_MODE_DIRECT) {
            return ByteBuffer.allocateDirect(requiredCapacity);
        }
        int currentCapacity = this.data == null ? 0 : this.data.capacity();
        throw new IllegalStateException(
                "Buffer too small (" + currentCapacity + " < " + requiredCapacity + ")");
    }
}
