/*
 * Builds an object from the provider's value according to type. Type 0 pairs a ViewabilityTracker
 * with the default pool, and type 1 pairs a SignalGatherer with the same pool. Any other type,
 * including the 2 set by the single-argument constructor, wraps a SignalsProvider in
 * ModuleRegistry2.
 */
package app.ads2;

public final class ProviderFactory2 implements Supplier {
   public final int type;
   public Provider2 fallbackProvider;
   public final Provider2 provider;

   public ProviderFactory2(Provider2 provider) {
      this.type = 2;
      this.provider = provider;
   }

   public ProviderFactory2(Provider2 provider, int type) {
      // Only this constructor sets fallbackProvider, taking the shared ReturnRegistry provider.
      // get never reads it.
      SharedProvider fallback = ReturnRegistry.sharedProvider;
      this.type = type;
      this.provider = provider;
      this.fallbackProvider = fallback;
   }

   @Override
   public final Object get() {
      int type = this.type;
      Provider2 provider = this.provider;
      switch(type) {
      case 0:
         // The cast fixes what the provider must yield for each type; a mismatch throws
         // ClassCastException.
         ViewabilityTracker tracker = (ViewabilityTracker)provider.get();
         Dependencies pool = ThreadPools.defaultPool;
         Checks.checkNotNull(pool);
         return new ExecutorPair(tracker, pool);
      case 1:
         SignalGatherer gatherer = (SignalGatherer)provider.get();
         Dependencies gathererPool = ThreadPools.defaultPool;
         Checks.checkNotNull(gathererPool);
         return new ExecutorPair(gatherer, gathererPool);
      // Every type other than 0 and 1 lands here, so for those types the provider must yield a
      // SignalsProvider.
      default:
         SignalsProvider signals = (SignalsProvider)provider.get();
         return new ModuleRegistry2(signals);
      }
   }
}
