/*
 * Keeps one registration per key for child sources, each with its own BoundHandler and
 * WindowEventForwarder. register wires a new child to this object's handler and starts it; the
 * first-enable and last-disable hooks switch every registered child on or off together, and
 * releaseResources flushes and detaches each child before forgetting them all. handler and
 * sessionHolder must be set before register is called.
 */
package app.ads2;

import android.os.Handler;

import java.util.Collection;
import java.util.HashMap;

public abstract class KeyedCallbackRegistry extends MediaSourceBase {

   public TransferListener2 mediaClock;
   public Handler handler;
   /**
    * Keyed by the Integer passed to register; each value is a SourceRegistration.
    */
   public final HashMap registrations = new HashMap();


   public abstract void bindResource(Object key, PlayerCallbacks source, IndexedSequence sequence);

   public abstract Position createBinding(Object key, Position position);

   @Override
   public final void onFirstEnabled() {
      for(SourceRegistration registration : (Collection<SourceRegistration>)this.registrations.values()) {
         registration.source.enable(registration.handler);
      }

   }

   @Override
   public final void onLastDisabled() {
      for(SourceRegistration registration : (Collection<SourceRegistration>)this.registrations.values()) {
         registration.source.disable(registration.handler);
      }

   }

   /**
    * Default no-op hooks that subclasses may override.
    */
   public void onItemReleased(int index, Object key) {}

   public void onItemTimedOut(long time, Object key) {}

   /**
    * A key already present fails checkArgument, so each key maps to one child.
    */
   public final void register(Integer key, PlayerCallbacks source) {
      HashMap registrations = this.registrations;
      boolean absent;
      if(!registrations.containsKey(key)) {
         absent = true;
      } else {
         absent = false;
      }

      AdUtils2.checkArgument(absent);
      BoundHandler boundHandler = new BoundHandler(this, key);
      WindowEventForwarder forwarder = new WindowEventForwarder(this, key);
      registrations.put(key, new SourceRegistration(source, boundHandler, forwarder));
      Handler handler = this.handler;
      // getClass() throws NullPointerException here when handler is unset, before any listener
      // call is made.
      handler.getClass();
      source.unregisterListener(handler, forwarder);
      handler = this.handler;
      handler.getClass();
      source.registerListener(handler, forwarder);
      TransferListener2 clock = this.mediaClock;
      MetricsSessionHolder session = this.sessionHolder;
      AdUtils2.checkNotNull(session);
      source.start(boundHandler, clock, session);
      if(this.enabledCallbacks.isEmpty()) {
         source.enable(boundHandler);
      }

   }

   @Override
   public void releaseResources() {
      HashMap registrations = this.registrations;
      for(SourceRegistration registration : (Collection<SourceRegistration>)registrations.values()) {
         registration.source.flush(registration.handler);
         PlayerCallbacks source = registration.source;
         WindowEventForwarder forwarder = registration.forwarder;
         source.setRenderer(forwarder);
         source.setSource(forwarder);
      }

      // Clearing after the loop, not inside it, avoids changing the map while its values view is
      // being iterated.
      registrations.clear();
   }
}
