/*
 * A clock that runs from a stored microsecond position plus the realtime elapsed since start while
 * started. At speed 1 elapsed milliseconds are multiplied by 1000, and at other speeds by
 * scaledUsPerMs. transform folds the time run so far into the position before switching
 * parameters, so earlier time keeps the old speed. resetPosition also restarts the elapsed base.
 */
package app.ads2;

import android.os.SystemClock;

public final class StandaloneClock implements ClockSource {
   public boolean started;
   public long startRealtimeMs;
   public long positionUs;
   public PlaybackParameters playbackParameters;

   public StandaloneClock() {
      this.playbackParameters = PlaybackParameters.DEFAULT;
   }

   @Override
   public final long getTimestamp() {
      long position = this.positionUs;
      long advanceUs;
      if (this.started) {
         // Elapsed time uses SystemClock.elapsedRealtime, which keeps counting through deep sleep
         // and ignores wall-clock changes.
         long elapsedSinceStartMs = SystemClock.elapsedRealtime() - this.startRealtimeMs;
         PlaybackParameters parameters = this.playbackParameters;
         if (parameters.speed == 1.0F) {
            int version = ConfigConstants.SDK_VERSION;
            // If elapsed equals this special value it passes through unconverted. Otherwise 250 ms
            // elapsed adds 250,000 µs.
            advanceUs = -9223372036854775807L;
            if (elapsedSinceStartMs != -9223372036854775807L) {
               advanceUs = 1000L * elapsedSinceStartMs;
            }
         } else {
            advanceUs = parameters.scaledUsPerMs * elapsedSinceStartMs;
         }

         position += advanceUs;
      }

      return position;
   }

   @Override
   public final PlaybackParameters transform(PlaybackParameters playbackParameters) {
      if (this.started) {
         // Rebasing first fixes the position reached under the old speed; without it the new speed
         // would be applied back to the start time.
         this.resetPosition(this.getTimestamp());
      }

      this.playbackParameters = playbackParameters;
      return this.playbackParameters;
   }

   @Override
   public final PlaybackParameters getCurrent() {
      throw null;
   }

   public final void resetPosition(long positionUs) {
      this.positionUs = positionUs;
      if (this.started) {
         // The realtime base matters only while started, since getTimestamp ignores it otherwise.
         this.startRealtimeMs = SystemClock.elapsedRealtime();
      }

   }
}
