/*
 * Records a name and SystemClock.elapsedRealtime at construction; the given clock must be a
 * SystemClockSource or the cast throws.
 */
package app.measurement2;

import app.util.SystemClockSource;
import android.os.SystemClock;

public final class StartTimestamp {
  public final long startTime;
  public final String name;

  public StartTimestamp(Checks clock, String name) {
    this.name = name;
    ((SystemClockSource) clock.getClock()).getClass();
    this.startTime = SystemClock.elapsedRealtime();
  }

}
