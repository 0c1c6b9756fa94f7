package app.ads2;

import android.os.Handler;

public final class HandlerPoster {

   public final Handler handler;
   public final AudioEventListener listener;


   public HandlerPoster(Handler handler, AudioEventListener listener) {
      this.handler = handler;
      this.listener = listener;
   }

   /**
    * Nothing is posted when handler is null. Otherwise the task runs later on the handler's
    * thread, not on the caller's.
    */
   public final void postCallback(LockHolder stats) {
      // acquires the object's monitor before it is handed to another thread
      synchronized(stats) {
      }

      Handler handler = this.handler;
      if(handler != null) {
         handler.post(new ServiceTask(this, stats));
      }
   }
}
