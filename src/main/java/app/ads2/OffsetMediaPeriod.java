/*
 * Wraps a MediaPeriod and shifts its timeline by offsetUs: positions passed in are reduced by the
 * offset, positions returned are increased by it, and sample streams are wrapped in
 * OffsetSampleStream with the same offset. prepare stores the outer callback and registers this
 * object with the wrapped period, so inner events come back here and are forwarded with this as
 * the source. prepare must run before those events arrive.
 */
package app.ads2;

import java.io.IOException;

public final class OffsetMediaPeriod implements MediaPeriod, EventSink2 {
   public final MediaPeriod wrapped;
   public final long offsetUs;
   public EventSink2 callback;

   public OffsetMediaPeriod(MediaPeriod wrapped, long offsetUs) {
      this.wrapped = wrapped;
      this.offsetUs = offsetUs;
   }

   public final void discardBuffer(long positionUs) {
      positionUs -= this.offsetUs;
      this.wrapped.discardBuffer(positionUs);
   }

   public final long seekToUs(long positionUs) {
      // Example: with offsetUs 1000, a seek to 5000 asks the inner period for 4000, and an inner
      // result of 4000 is returned as 5000.
      long offset = this.offsetUs;
      return this.wrapped.seekToUs(positionUs - offset) + offset;
   }

   public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters settings) {
      long offset = this.offsetUs;
      return this.wrapped.getAdjustedSeekPositionUs(positionUs - offset, settings) + offset;
   }

   public final boolean continueLoading(long positionUs) {
      positionUs -= this.offsetUs;
      return this.wrapped.continueLoading(positionUs);
   }

   public final void reevaluateBuffer(long positionUs) {
      positionUs -= this.offsetUs;
      this.wrapped.reevaluateBuffer(positionUs);
   }

   public final void prepare(EventSink2 callback, long positionUs) {
      this.callback = callback;
      positionUs -= this.offsetUs;
      this.wrapped.prepare(this, positionUs);
   }

   public final void onEvent(MediaPeriod period) {
      EventSink2 callback = this.callback;
      // getClass works as a null check, throwing NullPointerException if prepare has not yet
      // stored a callback.
      callback.getClass();
      callback.onEvent(this);
   }

   public final void onMessage(LoaderCallback source) {
      MediaPeriod period = (MediaPeriod)source;
      EventSink2 callback = this.callback;
      callback.getClass();
      callback.onMessage(this);
   }

   public final long getBufferedPositionUs() {
      long position = this.wrapped.getBufferedPositionUs();
      // Long.MIN_VALUE is kept as a marker rather than shifted, so adding the offset cannot turn
      // it into an ordinary position.
      if (position == Long.MIN_VALUE) {
         position = Long.MIN_VALUE;
      } else {
         position += this.offsetUs;
      }

      return position;
   }

   public final long getNextLoadPositionUs() {
      long position = this.wrapped.getNextLoadPositionUs();
      if (position == Long.MIN_VALUE) {
         position = Long.MIN_VALUE;
      } else {
         position += this.offsetUs;
      }

      return position;
   }

   public final long readDiscontinuity() {
      long position = this.wrapped.readDiscontinuity();
      // This value, Long.MIN_VALUE plus one, is also passed through unshifted as a marker.
      if (position == -9223372036854775807L) {
         position = -9223372036854775807L;
      } else {
         position += this.offsetUs;
      }

      return position;
   }

   public final long selectTracks(ItemSource[] selections, boolean[] retainFlags, StreamReader2[] streams, boolean[] resetFlags, long positionUs) {
      // Unwraps each outer OffsetSampleStream so the inner period sees its own streams; null slots
      // stay null, and a non-null entry of any other type fails the cast.
      StreamReader2[] innerStreams = new StreamReader2[streams.length];

      int i;
      for(i = 0; i < streams.length; ++i) {
         StreamReader2 inner;
         if (streams[i] == null) {
            inner = null;
         } else {
            inner = ((OffsetSampleStream)streams[i]).wrapped;
         }

         innerStreams[i] = inner;
      }

      long selected = this.wrapped.selectTracks(selections, retainFlags, innerStreams, resetFlags, positionUs - this.offsetUs);

      // Rewraps after selection: a slot the inner period cleared is cleared here, an unchanged
      // inner stream keeps its existing wrapper, and a new or replaced inner stream gets a fresh
      // OffsetSampleStream.
      for(i = 0; i < streams.length; ++i) {
         StreamReader2 inner = innerStreams[i];
         if (inner == null) {
            streams[i] = null;
         } else {
            StreamReader2 outer = streams[i];
            if (outer == null || ((OffsetSampleStream)outer).wrapped != inner) {
               streams[i] = new OffsetSampleStream(inner, this.offsetUs);
            }
         }
      }

      // The inner period's chosen position is shifted back onto the outer timeline.
      return selected + this.offsetUs;
   }

   public final TrackGroupArray getTrackGroups() {
      return this.wrapped.getTrackGroups();
   }

   public final boolean isLoading() {
      return this.wrapped.isLoading();
   }

   public final void maybeThrowPrepareError() throws IOException {
      this.wrapped.maybeThrowPrepareError();
   }
}
