/*
 * Fans overlay callbacks out to the listeners held by the inherited ExecutorRegistry through its
 * notifyAll(action) overload. Opened and closed call the matching OverlayListener method on each
 * listener, while the other events hand notifyAll prebuilt action objects instead.
 */
package app.ads2;

import java.util.Set;

public final class EventListenerSet extends ExecutorRegistry implements OverlayListener {
   public final void onAdClosed() {
      this.notifyAll(listener -> ((OverlayListener)listener).onAdClosed());
   }

   public final void onAdOpened() {
      this.notifyAll(listener -> ((OverlayListener)listener).onAdOpened());
   }

   public final void onAdEvent(String event) {
      this.notifyAll(new EvalContext());
   }

   public final void onNavigate(String target) {
      this.notifyAll(new SwitchDispatcher(target, 2));
   }

   public final void onNamedValue(String name, String value) {
      this.notifyAll(new ErrorRunnable(name, value, 1));
   }

   public final void onClassChanged(String value) {
      this.notifyAll(new OverrideConfig(value, 4));
   }

   public EventListenerSet(Set listeners) {
      super(listeners);
   }
}
