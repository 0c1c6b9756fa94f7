/*
 * Holds buffering thresholds in microseconds, along with a retry count and a loading flag. The
 * defaults are 15 s minimum, 30 s maximum, 2.5 s before playback and 5 s after a rebuffer. reset
 * clears the counters and can also drop the allocator's limit to zero, and isBufferSufficient
 * picks its threshold by the rebuffering state.
 */
package app.ads2;

public final class LoadControlState {
   public final BufferQueue allocator;
   public long minBufferUs;
   public long maxBufferUs;
   public long bufferForPlaybackUs;
   public long bufferForPlaybackAfterRebufferUs;
   public int retryCount;
   public boolean isLoading;

   public LoadControlState() {
      this.allocator = new BufferQueue();
      this.minBufferUs = 15000000L;
      this.maxBufferUs = 30000000L;
      this.bufferForPlaybackUs = 2500000L;
      this.bufferForPlaybackAfterRebufferUs = 5000000L;
   }

   public final void reset(boolean resetAllocation) {
      this.retryCount = 0;
      this.isLoading = false;
      if (resetAllocation) {
         BufferQueue allocator = this.allocator;
          // The limit is changed while holding the allocator's own monitor, so it is serialized
          // with any other code that locks the allocator.
          synchronized(allocator) {
            allocator.setLimit(0);
         }
      }

   }

   public final void onStopped() {
      this.reset(false);
   }

   public final void resetAndTrim() {
      this.reset(true);
   }

   public final synchronized boolean isBufferSufficient(long bufferedDurationUs, boolean rebuffering) {
      long minBufferUs = rebuffering ? this.bufferForPlaybackAfterRebufferUs : this.bufferForPlaybackUs;
      // With rebuffering set, 3,000,000 µs buffered against the 5,000,000 default gives false. A
      // threshold of zero or less always gives true.
      return minBufferUs <= 0L || bufferedDurationUs >= minBufferUs;
   }
}
