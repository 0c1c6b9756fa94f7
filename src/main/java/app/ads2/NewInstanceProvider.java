package app.ads2;

/**
 * Each get() returns a new ProviderInstance; nothing is cached.
 */
public final class NewInstanceProvider implements Supplier {
   @Override
   public final Object get() {
      return new ProviderInstance();
   }
}
