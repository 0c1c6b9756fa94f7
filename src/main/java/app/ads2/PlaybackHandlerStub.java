/*
 * Stream reader and Handler.Callback in which every overridden method executes throw null, so any
 * call fails at once with a NullPointerException. Only the constructor, which passes 0 to
 * StreamReader, completes normally.
 */
package app.ads2;

import android.os.Handler;
import android.os.Message;

public final class PlaybackHandlerStub extends StreamReader implements Handler.Callback {
   @Override
   public final String describe() {
      throw null;
   }

   @Override
   public final boolean handleMessage(Message message) {
      throw null;
   }

   @Override
   public final boolean isReady() {
      throw null;
   }

   @Override
   public final boolean isSeeking() {
      throw null;
   }

   @Override
   public final void onSeek(long positionUs, long elapsedRealtimeUs) {
      throw null;
   }

   @Override
   public final void onStop() {
      throw null;
   }

   @Override
   public final int readSample(AudioConfig format) {
      throw null;
   }

   @Override
   public final void seekTo(long positionUs, long elapsedRealtimeUs) {
      throw null;
   }

   @Override
   public final void skipTo(long positionUs, boolean joining) {
      throw null;
   }

   /**
    * The class is final, so this protected constructor is reachable only from this package.
    */
   protected PlaybackHandlerStub() {
      super(0);
   }
}
