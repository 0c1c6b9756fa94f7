/*
 * Reflection task that passes a long taken from a ViewVisibilityTracker to a reflected static
 * method and records the long it returns. The constructor reads the tracker's visibleSince once,
 * so later changes to it are not seen, and invokeMethod uses that snapshot.
 */
package app.ads2;

import com.google.android.gms.internal.ads.TU;
import com.google.android.gms.internal.ads.bE;

import java.lang.reflect.InvocationTargetException;

public final class LongFieldTask extends ReflectionTask {

  public final ViewVisibilityTracker parent;
  public long cachedValue;

  public LongFieldTask(
      ConfigHolder configHolder,
      bE resultSink,
      int majorStroke,
      ViewVisibilityTracker parent) {
    super(
        configHolder,
        "yXY8/mGMSUXAD/doic4NhOcSiaIXIqWtQGozx2RibPkZkGDEn3zdgJKu8ncuIp2B",
        "lomf+VO0Ecj7WivSbw6aVWdgbo/lmDysFNgyXwY+gTY=",
        resultSink,
        majorStroke,
        53);
    this.parent = parent;
    ViewVisibilityTracker nextViewVisibilityTracker = this.parent;
    if (nextViewVisibilityTracker != null) {
      // A visibleSince of -2 or below with no view attached is replaced by -3, on the tracker
      // itself, before being cached.
      if (nextViewVisibilityTracker.visibleSince <= -2L && nextViewVisibilityTracker.getView() == null) {
        nextViewVisibilityTracker.visibleSince = -3L;
      }
      this.cachedValue = nextViewVisibilityTracker.visibleSince;
    }
  }

  @Override
  public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
    ViewVisibilityTracker nextViewVisibilityTracker = this.parent;
    // With no tracker, cachedValue stays 0 and nothing is recorded.
    if (nextViewVisibilityTracker != null) {
      long longValue = (Long) super.method.invoke(null, this.cachedValue);
      bE builder = super.metrics;
      // Holding the lock on metrics keeps break_ and the write of the result together for other
      // threads using the same object.
      synchronized (builder) {
        builder.break_();
        TU.a((TU) builder.native_, longValue);
      }
    }
  }
}
