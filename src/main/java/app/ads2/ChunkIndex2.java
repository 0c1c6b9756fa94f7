package app.ads2;

import java.util.Arrays;

public final class ChunkIndex2 {
    public final int length;
    public final long durationUs;
    public final Track format;

    public final long[] offsets;

    public final int[] sizes;

    public final int maximumSize;

    public final long[] timestamps;

    public final int[] flags;

    /**
     * sizes, timestamps, offsets and flags must have equal length. timestamps must be sorted
     * ascending for findSyncIndex.
     */
    public ChunkIndex2(Track format, long[] offsets, int[] sizes, int maximumSize, long[] timestamps, int[] flags, long durationUs) {
        int num = sizes.length;

        int num2 = timestamps.length;
        AdUtils2.checkArgument(num == num2);
        int num3 = offsets.length;
        AdUtils2.checkArgument(num3 == num2);
        int num4 = flags.length;
        AdUtils2.checkArgument(num4 == num2);

        this.format = format;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timestamps = timestamps;
        this.flags = flags;
        this.durationUs = durationUs;
        length = num3;
        if (num4 > 0) {
            // mark the last entry
            int i = num4 - 1;
            // The caller's flags array is changed in place, since it is stored, not copied.
            flags[i] = flags[i] | 536870912;
        }
    }

    /**
     * Returns the index of the first entry with flag bit 0 set, searching from the last entry
     * whose timestamp equals {@code forgetUs} (or from the insertion point if there is none),
     * or -1 if no such entry exists.
     */
    public final int findSyncIndex(long forgetUs) {
        int sdkInt = ConfigConstants.SDK_VERSION;
        int index;
        int end = Arrays.binarySearch(timestamps, forgetUs);
        if (end >= 0) {
            do {
                // Steps past equal timestamps. For {0, 10, 10, 20} and forgetUs 10 the search
                // starts at index 2.
                end++;
            } while (end < timestamps.length && timestamps[end] == forgetUs);
            index = end - 1;
        } else {
            // Insertion point: for forgetUs 15 binarySearch returns -4, so the search starts at 3.
            index = ~end;
        }
        while (index < timestamps.length) {
            if ((flags[index] & 1) != 0) {
                return index;
            }
            index++;
        }
        return -1;
    }
}
