/*
 * MapPopulator that forwards populate to its delegate, passing the weakly held referent in place
 * of the event argument. Once the referent is collected, it instead registers itself again on the
 * AdRequestInfo's engineFuture, using that object's executor and holding a lock on it.
 */
package app.ads2;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakDelegatingListener implements MapPopulator {
   public final AdRequestInfo invoker;
   public final WeakReference weakRef;
   public final String listenerId;
   public final MapPopulator delegate;

   @Override
   public final void populate(Object event, Map handlerMap) {
      Object referent = this.weakRef.get();
      // Once the referent is collected, this listener is passed with listenerId to
      // Tasks2.addCallbackTo instead of delegating.
      if (referent == null) {
         AdRequestInfo requestInfo = this.invoker;
         String id = this.listenerId;
         synchronized(requestInfo) {
            CallbackInvoker callbackInvoker = requestInfo.engineFuture;
            // If engineFuture is null, nothing is registered and this event is dropped.
            if (callbackInvoker != null) {
               Tasks2.addCallbackTo(callbackInvoker, new ParameterMap(id, this), requestInfo.executor);
            }

         }
      } else {
         // The incoming event argument is not used here; the delegate receives the referent.
         this.delegate.populate(referent, handlerMap);
      }

   }

   public WeakDelegatingListener(AdRequestInfo requestInfo, WeakReference weakRef, String listenerId, MapPopulator delegate) {
      this.invoker = requestInfo;
      this.weakRef = weakRef;
      this.listenerId = listenerId;
      this.delegate = delegate;
   }
}
