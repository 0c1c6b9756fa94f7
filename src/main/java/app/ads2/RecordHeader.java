/*
 * Record holding a version, flags, three long time values, an AudioConfig, a mode, SizedBytes
 * entries with a count, and offset and size arrays. The arrays are stored by reference, not
 * copied.
 */
package app.ads2;

public final class RecordHeader {
    public final SizedBytes[] entries;
    public final int flags;
    public final long[] offsets;
    public final long[] sizes;
    public final int version;
    public final AudioConfig header;
    public final int mode;
    public final int count;
    public final long timestamp;
    public final long expiry;
    public final long sequence;

    public RecordHeader(int version, int flags, long timestamp, long expiry, long sequence, AudioConfig header, int mode, SizedBytes[] entries, int count, long[] offsets, long[] sizes) {
        this.version = version;
        this.flags = flags;
        this.timestamp = timestamp;
        this.expiry = expiry;
        this.sequence = sequence;
        this.header = header;
        this.mode = mode;
        this.entries = entries;
        this.count = count;
        this.offsets = offsets;
        this.sizes = sizes;
    }
}
