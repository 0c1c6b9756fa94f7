/*
 * Seek index built from parallel arrays: each chunk's start time maps to its byte offset, and the
 * total duration is the last chunk's start plus its length.
 */
package app.ads2;

public final class ChunkSeekMap implements SeekIndex
{
    public final long[] offsets;
    public final long runDurationUs;
    public final long[] timesUs;
    
    public ChunkSeekMap(final int[] array, final long[] offsets, final long[] array2, final long[] timesUs) {
        this.offsets = offsets;
        this.timesUs = timesUs;
        final int length = array.length;
        long runDurationUs;
        // Only the first array's length is read. Example: timesUs {0, 1000000} with lengths
        // {1000000, 500000} gives 1500000; an empty first array gives 0.
        if (length > 0) {
            final int n = length - 1;
            runDurationUs = timesUs[n] + array2[n];
        }
        else {
            runDurationUs = 0L;
        }
        this.runDurationUs = runDurationUs;
    }
    
    @Override
    public final long getOffset(final long durationUs) {
        // The search result indexes offsets directly, so offsets and timesUs must have the same
        // length.
        return this.offsets[ConfigConstants.binarySearchFloor(this.timesUs, durationUs, true)];
    }
    
    @Override
    public final long getDurationUs() {
        return this.runDurationUs;
    }
    
    @Override
    public final boolean isSeekable() {
        return true;
    }
}
