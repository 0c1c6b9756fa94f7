/*
 * Factory whose get() branches on kind, asking the provider for a new value on each call. Kind 0
 * wraps the provider's OverlayEventForwarder in an ExecutorPair with ExecutorHolder.DEFAULT. Any
 * other kind has the AdSignalsWrapper source collect a Set from the provider's SignalInput, runs
 * Checks.validate on it and returns it.
 */
package app.ads2;

import java.util.Set;

public final class ProviderSwitch implements InstanceFactory {
   public final Provider2 provider;
   public final Object source;
   public final int kind;

   public final Object get() {
      int kind = this.kind;
      Object source = this.source;
      Provider2 provider = this.provider;
      Object result;
      switch(kind) {
      case 0:
         OverlayEventForwarder forwarder = (OverlayEventForwarder)provider.get();
         result = new ExecutorPair(forwarder, ExecutorHolder.DEFAULT);
         break;
      default:
         Set signals = ((AdSignalsWrapper)source).collect((SignalInput)provider.get());
         Checks.validate(signals);
         result = signals;
      }

      return result;
   }

   public ProviderSwitch(Object source, Provider2 provider, int kind) {
      this.kind = kind;
      this.source = source;
      this.provider = provider;
   }
}
