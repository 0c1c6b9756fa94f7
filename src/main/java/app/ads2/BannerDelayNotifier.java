/*
 * Passes each view event to every registered listener by wrapping it in an AdEventDispatcher2 with
 * code 3.
 */
package app.ads2;

import java.util.Set;

public final class BannerDelayNotifier extends ExecutorRegistry implements ViewListener {
   public BannerDelayNotifier(Set listeners) {
      super(listeners);
   }

   @Override
   public final void onViewEvent(Dispatcher event) {
      this.notifyAll(new AdEventDispatcher2(event, 3));
   }
}
