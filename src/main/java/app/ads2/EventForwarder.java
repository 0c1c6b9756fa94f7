/*
 * Forwards notifyEvent to the host registry's notifyAll as a ListenerAction built with code 4;
 * onAdFailed does nothing.
 */
package app.ads2;

public final class EventForwarder implements EventCallback2 {
   public final ExecutorRegistry host;

   public EventForwarder(ExecutorRegistry host) {
      this.host = host;
   }

   @Override
   public final void onAdFailed() {
   }

   @Override
   public final void notifyEvent() {
      ExecutorRegistry registry = this.host;
      registry.getClass();
      registry.notifyAll(new ListenerAction((ListenerAction)null, 4));
   }
}
