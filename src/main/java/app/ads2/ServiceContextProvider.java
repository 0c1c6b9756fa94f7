package app.ads2;

import android.content.Context;

/**
 * Supplier that builds a new AdExposureTracker from the context and the config's ad unit id on
 * every call.
 */
public final class ServiceContextProvider implements Supplier {
   public final Provider2 contextSource;
   public final Provider2 cacheSource;

   @Override
   public final Object get() {
      // The sources are cast back to the types the constructor accepted.
      Context ctx = ((ContextHolder2) this.contextSource).getContext();
      AdAdapterConfig cfg = ((ValueSupplier2) this.cacheSource).getValue();
      return new AdExposureTracker(ctx, cfg.adUnitId);
   }

   public ServiceContextProvider(ContextHolder2 contextSource, ValueSupplier2 cacheSource) {
      this.contextSource = contextSource;
      this.cacheSource = cacheSource;
   }
}
