/*
 * Wraps a media period that is created only once a source is attached, so that prepare and
 * creation may happen in either order. prepare stores the callback and forwards it if the inner
 * period exists, and createMediaPeriod prepares the new period at once if a callback was already
 * stored. Both use the pending position unless it holds the sentinel, and otherwise the start
 * position. Events from the inner period are re-sent with this wrapper as their source. Apart from
 * continueLoading, isLoading and maybeThrowPrepareError, the forwarding methods expect the inner
 * period to exist.
 */
package app.ads2;

import java.io.IOException;

public final class LazyMediaPeriod implements MediaPeriod, EventSink2 {

  public final Position id;
  public MediaPeriod mediaPeriod;
  public PlayerCallbacks mediaSource;

  public final ByteBudget allocator;
  public final long startPositionUs;
  public long pendingPositionUs;
  public EventSink2 callback;

  public final void createMediaPeriod(Position id) {
    // A pending position set from outside overrides the start position; the sentinel means no
    // override.
    long preparePositionUs = pendingPositionUs != -9223372036854775807L ? pendingPositionUs : startPositionUs;
    mediaPeriod = mediaSource.createSampleQueue(id, allocator, preparePositionUs);

    // A non-null callback means prepare already ran, so the new period is prepared immediately
    // rather than waiting.
    if (callback != null) {
      mediaPeriod.prepare(this, preparePositionUs);
    }
  }

  // MediaPeriod implementation.

  @Override
  public void prepare(EventSink2 callback, long positionUs) {
    this.callback = callback;

    if (mediaPeriod != null) {
      long preparePositionUs =  pendingPositionUs != -9223372036854775807L ? pendingPositionUs : startPositionUs;
      mediaPeriod.prepare(this, preparePositionUs);
    }
  }

  @Override
  public void maybeThrowPrepareError() throws IOException {
    try {
      if (mediaPeriod != null) {
        mediaPeriod.maybeThrowPrepareError();
      } else if (mediaSource != null) {
        mediaSource.prepare();
      }
    } catch (IOException e) {
      throw e;
    }
  }

  @Override
  public long selectTracks(ItemSource[] selections, boolean[] mayRetainStreamFlags,
      StreamReader2[] streams, boolean[] streamResetFlags, long positionUs) {
    // The override is applied once, and only when the caller asks for the original start. For
    // example, with start 0 and pending 5000000, a call at 0 selects at 5000000 and then clears
    // the override; a call at any other position keeps it.
    if (pendingPositionUs != -9223372036854775807L && positionUs == startPositionUs) {
      positionUs = pendingPositionUs;
      pendingPositionUs = -9223372036854775807L;
    }
    return mediaPeriod.selectTracks(selections, mayRetainStreamFlags, streams,
        streamResetFlags, positionUs);
  }

  @Override
  public void discardBuffer(long positionUs) {
    mediaPeriod.discardBuffer(positionUs);
  }

  @Override
  public long readDiscontinuity() {
    return mediaPeriod.readDiscontinuity();
  }

  @Override
  public long getBufferedPositionUs() {
    return mediaPeriod.getBufferedPositionUs();
  }

  @Override
  public long seekToUs(long positionUs) {
    return mediaPeriod.seekToUs(positionUs);
  }

  @Override
  public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
    return mediaPeriod.getAdjustedSeekPositionUs(positionUs, seekParameters);
  }

  @Override
  public long getNextLoadPositionUs() {
    return mediaPeriod.getNextLoadPositionUs();
  }

  @Override
  public boolean continueLoading(long positionUs) {
    // Reports no loading, rather than failing, while the inner period has not been created.
    return mediaPeriod != null && mediaPeriod.continueLoading(positionUs);
  }

  @Override
  public boolean isLoading() {
    return mediaPeriod != null && mediaPeriod.isLoading();
  }

  @Override
  public void reevaluateBuffer(long positionUs) {
    mediaPeriod.reevaluateBuffer(positionUs);
  }

  @Override
  public void onMessage(LoaderCallback mediaPeriod) {
    // Passes this wrapper, not the inner period, so listeners only see the object they prepared.
    callback.onMessage(this);
  }

  @Override
  public final TrackGroupArray getTrackGroups() {
    return mediaPeriod.getTrackGroups();
  }

  @Override
  public void onEvent(MediaPeriod source) {
    callback.onEvent(this);
  }

  public LazyMediaPeriod(Position id,ByteBudget allocator,long startPositionUs) {
    this.id = id;
    this.allocator = allocator;
    this.startPositionUs = startPositionUs;
    // Starts with the sentinel so no position override applies until one is set.
    pendingPositionUs = -9223372036854775807L;
  }
}
