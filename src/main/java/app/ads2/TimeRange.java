/*
 * Plain mutable holder of a time, a duration and an enabled flag, with no behavior.
 */
package app.ads2;

public final class TimeRange {
   public long durationUs;
   public boolean enabled;
   public long timeUs;
}
