/*
 * Immutable holder for a timestamp, a count and an enabled flag, all set in the constructor.
 */
package app.ads2;

public final class TimingRecord {
   public final int count;
   public final long timestamp;
   public final boolean enabled;

   public TimingRecord(long timestamp, int count, boolean enabled) {
      this.timestamp = timestamp;
      this.enabled = enabled;
      this.count = count;
   }
}
