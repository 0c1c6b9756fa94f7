package app.ads2;

import java.nio.ByteBuffer;

/**
 * A parser for blocks of one sample MIME type.
 */
public abstract class NamedBlock {
    public final String sampleMimeType;

    public NamedBlock(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }

    /** Consumes what is left of the buffer. */
    public abstract void skipRemaining(ByteBuffer buffer);
}
