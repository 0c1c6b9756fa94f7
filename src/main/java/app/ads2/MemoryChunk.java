package app.ads2;

/**
 * One block of memory that a ByteBudget hands out and keeps in its allocations array.
 */
public final class MemoryChunk {
    /** The bytes of the block. */
    public final byte[] data;

    public MemoryChunk(byte[] data) {
        this.data = data;
    }
}
