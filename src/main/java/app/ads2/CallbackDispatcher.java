/*
 * Handles populate by kind: kind 0 calls notifyLoaded on the listener of a weakly held AdPage, and
 * kind 1 sets the ready flag of a TargetHolder's state and then notifies it.
 */
package app.ads2;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class CallbackDispatcher implements MapPopulator {
   public final Object target;
   public final int kind;

   @Override
   public final void populate(Object event, Map handlerMap) {
      switch (this.kind) {
         case 0:
            // The page is held weakly, so once it is collected this call does nothing.
            AdPage page = (AdPage) ((WeakReference) this.target).get();
            if (page != null) {
               page.listener.notifyLoaded();
            }
            return;
         default:
            TargetHolder holder = (TargetHolder) this.target;
            Event evt = (Event) event;
            ReadyFlag flag = holder.state;
            flag.ready = true;
            flag.notifyReady();
      }
   }

   public CallbackDispatcher(AdPage page) {
      this.kind = 0;
      this.target = new WeakReference<>(page);
   }

   public CallbackDispatcher(TargetHolder releasableDelegate) {
      this.kind = 1;
      this.target = releasableDelegate;
   }
}
