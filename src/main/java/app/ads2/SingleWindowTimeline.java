/*
 * Presents exactly one window and one period, both placeholders built from the single source
 * entry. Index arguments are ignored, and the placeholder uid is the only object this timeline
 * recognises.
 */
package app.ads2;

public final class SingleWindowTimeline extends IndexedSequence {
  public final MediaEntry source;

  public SingleWindowTimeline(MediaEntry timelineSource) {
    this.source = timelineSource;
  }

  @Override
  public final DataHolder writeValue(int index, DataHolder period, boolean setIds) {
    Integer id;
    Object uid;
    // Id 0 and the placeholder uid are filled in only when setIds is true; otherwise both stay
    // null.
    if (setIds) {
      id = 0;
    } else {
      id = null;
    }
    if (setIds) {
      uid = Placeholders.PLACEHOLDER_UID;
    } else {
      uid = null;
    }
    AdPlaybackState adPlaybackInfo = AdPlaybackState.EMPTY;
    period.getClass();
    period.data = id;
    period.payload = uid;
    period.count = 0;
    // This constant equals Long.MIN_VALUE + 1, and readInto passes the same value to the window.
    period.timestamp = -9223372036854775807L;
    period.tracker = adPlaybackInfo;
    period.active = true;
    return period;
  }

  @Override
  public final TimelineWindow readInto(int index, TimelineWindow window, long projection) {
    window.set(this.source, false, true, null, -9223372036854775807L);
    window.isPlaceholder = true;
    return window;
  }

  @Override
  public final int getPositionOf(Object obj) {
    // This is an identity test: only the shared placeholder object maps to position 0, and
    // anything else gives -1.
    return obj == Placeholders.PLACEHOLDER_UID ? 0 : -1;
  }

  @Override
  public final int getInnerSize() {
    return 1;
  }

  @Override
  public final Object getValue(int index) {
    return Placeholders.PLACEHOLDER_UID;
  }

  @Override
  public final int getOuterSize() {
    return 1;
  }
}
