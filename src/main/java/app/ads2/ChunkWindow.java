package app.ads2;

public final class ChunkWindow {
    public BufferAllocation allocation;
    public ChunkWindow next;
    public long startPosition;
    public long endPosition;

    /**
     * Spans 65536 positions: start 0 gives end 65536.
     */
    public ChunkWindow(long startPosition) {
        AdUtils2.checkState(this.allocation == null);
        this.startPosition = startPosition;
        this.endPosition = startPosition + 65536L;
    }
}
