/*
 * Parallel per-sample arrays for one track, holding offset, size, timestamp and flags, plus the
 * largest sample size.
 */
package app.ads2;

public final class TrackSampleTable {
    public final long[] offsets;
    public final int[] sizes;
    public final int maxSampleSize;
    public final long[] timestamps;
    public final int[] flags;
    public final int sampleCount;

    public TrackSampleTable(long[] offsets, int[] sizes, int maxSampleSize, long[] timestamps, int[] flags) {
        // All four arrays must have the same length, which becomes sampleCount; for example, three
        // timestamps with only two sizes fails the first check.
        int length = timestamps.length;
        AdUtils2.checkArgument(sizes.length == length);
        int offsetCount = offsets.length;
        AdUtils2.checkArgument(offsetCount == length);
        AdUtils2.checkArgument(flags.length == length);
        this.offsets = offsets;
        this.sizes = sizes;
        this.maxSampleSize = maxSampleSize;
        this.timestamps = timestamps;
        this.flags = flags;
        this.sampleCount = offsetCount;
    }
}
