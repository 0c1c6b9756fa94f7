package app.measurement2;

import android.os.SystemClock;

public final class StartTimestamp {
  public final long startTime;
  public final String name;

  /**
   * getClock() must return a Clocks.SystemClockSource, or the cast throws.
   */
  public StartTimestamp(ClockSource clock, String name) {
    this.name = name;
    ((Clocks.SystemClockSource) clock.getClock()).getClass();
    this.startTime = SystemClock.elapsedRealtime();
  }

}
