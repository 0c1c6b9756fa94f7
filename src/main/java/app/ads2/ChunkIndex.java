/*
 * Answers seek queries from four parallel per-chunk arrays. The total duration is fixed at
 * construction from the last chunk's start time plus its duration. getSeekPoints binary-searches
 * the start times and returns either one position or the pair formed by a chunk and the next one.
 */
package app.ads2;

import java.util.Arrays;

/**
 * Seek map over chunks with known sizes, byte offsets, durations and start times.
 */
public final class ChunkIndex implements Listener {

  public final int length;

  public final int[] sizes;
  public final long[] offsets;
  public final long[] durationsUs;
  public final long[] timesUs;

  public final long totalDurationUs;

  public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
    this.sizes = sizes;
    this.offsets = offsets;
    this.durationsUs = durationsUs;
    this.timesUs = timesUs;

    length = sizes.length;
    if (length > 0) {
      // durationsUs and timesUs must be at least as long as sizes. Example: a last chunk starting
      // at 9000000 us and lasting 1000000 us gives 10000000 us in total.
      totalDurationUs = durationsUs[length - 1] + timesUs[length - 1];
    } else {
      totalDurationUs = 0;
    }
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return totalDurationUs;
  }

  @Override
  public FramePair getSeekPoints(long timeUs) {
    int chunkIndex = ConfigConstants.binarySearch(timesUs, timeUs, true);
    TimePosition timePosition =
        new TimePosition(timesUs[chunkIndex], offsets[chunkIndex]);
    // A single point is returned when the found chunk starts at or after the target, or when it is
    // the last chunk and has no successor to pair with.
    if (timesUs[chunkIndex] >= timeUs || chunkIndex == length - 1) {
      return new FramePair(timePosition, timePosition);
    } else {
      TimePosition nextTimePosition = new TimePosition(timesUs[chunkIndex + 1],
          offsets[chunkIndex + 1]);
      return new FramePair(timePosition, nextTimePosition);
    }
  }

  @Override
  public String toString() {
    String sizes = Arrays.toString(this.sizes);
    String offsets = Arrays.toString(this.offsets);
    String timeUs = Arrays.toString(this.timesUs);
    String durations = Arrays.toString(this.durationsUs);
    return "ChunkIndex("
        + "length=" + length
        + ", sizes=" + sizes
        + ", offsets=" + offsets
        + ", timeUs=" + timeUs
        + ", durationsUs=" + durations
        + ")";
  }
}
