/*
 * Supplier whose type picks one of two products: for 0 an ExecutorPair of an event listener chosen
 * by flag, for any other value a SignalTaskFactoryB.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;

public final class ChoiceProvider implements Supplier {

   public final int type;
   public final Provider2 providerA;
   public final Provider2 providerB;


   public ChoiceProvider(Provider2 providerA, Provider2 providerB, int type) {
      this.type = type;
      this.providerA = providerA;
      this.providerB = providerB;
   }

   @Override
   public final Object get() {
      switch(this.type) {
      case 0:
         // Both listeners are obtained before the flag is read, so both providers run on every
         // call whatever the flag says.
         DefaultEventListener defaultListener = (DefaultEventListener)this.providerA.get();
         Dependencies pool = ThreadPools.defaultPool;
         Checks.requireNonNull(pool);
         AlternateEventListener alternateListener = (AlternateEventListener)this.providerB.get();
         BooleanFlag useAlternate = AdConstants.USE_ALTERNATE_LISTENER;
         return ((Boolean)zzba.zzc().readFlag(useAlternate)).booleanValue()?new ExecutorPair(alternateListener, pool):new ExecutorPair(defaultListener, pool);
      default:
         // This branch requires providerA to be a ContextHolder2 and providerB a ValueSupplier2,
         // or the casts throw.
         Context context = ((ContextHolder2)this.providerA).getContext();
         Dependencies taskPool = ThreadPools.defaultPool;
         Checks.requireNonNull(taskPool);
         return new SignalTaskFactoryB(context, taskPool, ((ValueSupplier2)this.providerB).getValue());
      }
   }
}
