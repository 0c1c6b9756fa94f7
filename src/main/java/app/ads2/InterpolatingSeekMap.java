/*
 * Maps between time and position with two parallel reference arrays and linear interpolation. By
 * the code, the values array holds the time keys and timesUs holds the paired positions.
 * getSeekPoints clamps a time, converts it, and looks up a position. getTimeUs does the reverse
 * lookup. Both arrays must be non-empty and the same length.
 */
package app.ads2;

import android.util.Pair;

public final class InterpolatingSeekMap
  implements TimeSeeker
{
  public final long durationUs;
  public final long[] timesUs;
  public final long[] values;

  public InterpolatingSeekMap(long[] paramArrayOfLong1, long[] paramArrayOfLong2, long paramLong)
  {
    this.timesUs = paramArrayOfLong1;
    this.values = paramArrayOfLong2;
    long l = paramLong;
    // When the duration is passed as this sentinel, it is taken from the last entry of values,
    // converted by toMicros.
    if (paramLong == -9223372036854775807L)
      l = ConfigConstants.toMicros(paramArrayOfLong2[(-1 + paramArrayOfLong2.length)]);
    this.durationUs = l;
  }

  @Override
  public final long getDurationUs()
  {
    return this.durationUs;
  }

  @Override
  public final FramePair getSeekPoints(long paramLong)
  {
    paramLong = ConfigConstants.clamp(paramLong, 0L, this.durationUs);
    paramLong = ConfigConstants.toMillis(paramLong);
    Object localObject = interpolate(paramLong, this.values, this.timesUs);
    // Past the last reference point, the returned time is that point's key and not the requested
    // time. Both sides of the FramePair get the same position.
    paramLong = ConfigConstants.toMicros(((Long)((Pair<Long, Long>)localObject).first).longValue());
    localObject = new TimePosition(paramLong, ((Long)((Pair<Long, Long>)localObject).second).longValue());
    return new FramePair((TimePosition)localObject, (TimePosition)localObject);
  }

  @Override
  public final long getStartTimeUs()
  {
    return -1L;
  }

  @Override
  public final long getTimeUs(long paramLong)
  {
    // The argument is looked up among the timesUs entries, and the interpolated values entry is
    // converted by toMicros.
    return ConfigConstants.toMicros(((Long)interpolate(paramLong, this.timesUs, this.values).second).longValue());
  }

  // Linearly interpolates between the reference point at or below the value and the next one;
  // past the last reference point, that last point is returned as is.
  public static Pair interpolate(long paramLong, long[] paramArrayOfLong1, long[] paramArrayOfLong2)
  {
    int i = ConfigConstants.floorIndex(paramArrayOfLong1, paramLong, true);
    long l1 = paramArrayOfLong1[i];
    long l2 = paramArrayOfLong2[i];
    int j = i + 1;
    if (j == paramArrayOfLong1.length)
      return Pair.create(Long.valueOf(l1), Long.valueOf(l2));
    long l3 = paramArrayOfLong1[j];
    long l4 = paramArrayOfLong2[j];
    // Equal adjacent keys give a fraction of 0, which avoids a division by zero. For example, keys
    // [0, 1000], results [0, 500] and query 400 give i = 0, d = 0.4 and the pair (400, 200).
    double d = l3 == l1 ? 0.0D : ((double)paramLong - l1) / (l3 - l1);
    return Pair.create(Long.valueOf(paramLong), Long.valueOf((long)(d * (l4 - l2)) + l2));
  }

  @Override
  public final boolean isSeekable()
  {
    return true;
  }
}
