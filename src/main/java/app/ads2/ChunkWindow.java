/*
 * Marks a span from start to start plus 65536, chained to other windows through next.
 */
package app.ads2;

public final class ChunkWindow {
    public MemoryChunk owner;
    public ChunkWindow next;
    public long start;
    public long end;

    public ChunkWindow(long start) {
        AdUtils2.checkState(this.owner == null);
        this.start = start;
        this.end = start + 65536L;
    }
}
