/*
 * Contract for a loadable media period. It covers preparation with a callback and start position,
 * track selection, position and buffer queries, seeking, buffer reevaluation and reporting prepare
 * errors.
 */
package app.ads2;

import java.io.IOException;

public abstract interface MediaPeriod2
  extends LoadingSource
{
  @Override
  public abstract boolean continueLoading(long p0);

  public abstract long getBufferedPositionUs();

  @Override
  public abstract long getNextLoadPositionUs();

  public abstract long getPositionUs();

  public abstract TrackGroupSet getTrackGroups();

  public abstract void maybeThrowPrepareError()
    throws IOException;

  public abstract void prepare(PeriodCallback p0, long p1);

  public abstract void reevaluateBuffer(long p0);

  public abstract long seekToPosition(long p0);

  public abstract long selectTracks(ObjectOption[] p0, boolean[] p1, PositionedRef[] p2, boolean[] p3, long p4);
}
