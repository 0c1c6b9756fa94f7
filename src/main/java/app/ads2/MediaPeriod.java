/*
 * Contract for a media period that also extends LoaderCallback. Positions are passed in
 * microseconds for preparing, selecting tracks, discarding the buffer, seeking and loading. Track
 * groups are exposed, and preparation errors are reported through an IOException.
 */
package app.ads2;

import java.io.IOException;

public interface MediaPeriod extends LoaderCallback {

  void prepare(EventSink2 callback, long positionUs);

  void maybeThrowPrepareError() throws IOException;

  TrackGroupArray getTrackGroups();

  long selectTracks(
          ItemSource[] selections,
          boolean[] mayRetainStreamFlags,
          StreamReader2[] streams,
          boolean[] streamResetFlags,
          long positionUs);

  void discardBuffer(long positionUs);

  long readDiscontinuity();

  @Override
  long getBufferedPositionUs();

  long seekToUs(long positionUs);

  long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);


  /**
   * The overridden methods redeclare LoaderCallback members here with their signatures unchanged.
   */
  @Override
  boolean continueLoading(long positionUs);

  @Override
  boolean isLoading();

  @Override
  long getNextLoadPositionUs();

  @Override
  void reevaluateBuffer(long positionUs);
}
