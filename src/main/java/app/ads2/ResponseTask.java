/*
 * Forwards a video-played event to each listener in the SetBackedPolicy, which is passed to the
 * superclass and kept here too. Each listener is cast to VideoPlayListener and gets onVideoPlayed.
 */
package app.ads2;

public final class ResponseTask extends VideoEventForwarder {
   public final SetBackedPolicy handler;

   @Override
   public final void notifyVideoPlayed() {
      ThrowingConsumer consumer = new ThrowingConsumer() {
         @Override
         public final void accept(Object listener) {
            ((VideoPlayListener)listener).onVideoPlayed();
         }
      };
      this.handler.forEach(consumer);
   }

   public ResponseTask(ClickTracker clickTracker, ListenerSet2 listenerSet, ObservableSet observableSet, OverlayController2 overlayController, StartupTask startupTask, LoggingSet loggingSet, BindingState bindingState, GuardedSet guardedSet, SetBackedPolicy handler, TimeoutAdListener timeoutAdListener) {
      super(clickTracker, listenerSet, observableSet, overlayController, startupTask, loggingSet, bindingState, guardedSet, handler, timeoutAdListener);
      // The same handler goes to the superclass and into this field, so notifyVideoPlayed can
      // reach it.
      this.handler = handler;
   }
}
