/*
 * Logs audio sink errors and forwards them through the renderer's event handler.
 */
package app.ads2;

import android.os.Handler;

public final class AudioSinkErrorListener {

   public final AudioRenderer renderer;


   public AudioSinkErrorListener(AudioRenderer renderer) {
      this.renderer = renderer;
   }

   public final void onAudioSinkError(Exception error) {
      PlayerLog.error("Audio sink error", error);
      HandlerPoster poster = this.renderer.eventPoster;
      Handler handler = poster.handler;
      // With no handler the error is only logged.
      if(handler != null) {
         handler.post(new DispatchRunnable3(poster, 6, error));
      }
   }
}
