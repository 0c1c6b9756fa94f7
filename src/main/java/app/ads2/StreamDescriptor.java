package app.ads2;

/**
 * The descriptor bytes of one elementary stream: a run of descriptors, each a tag byte, a length
 * byte and that many body bytes.
 */
public final class StreamDescriptor {
    public final byte[] bytes;

    public StreamDescriptor(byte[] bytes) {
        this.bytes = bytes;
    }
}
