package app.ads2;

/**
 * A supplier that provides a value by casting the value provided by another {@code Provider2}.
 */
public final class CastingSupplier implements Supplier {

  public final Provider2 provider;

  public CastingSupplier(Provider2 provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // A non-AdPage value throws here; null passes the cast and checkNotNull rejects it.
    AdPage result = (AdPage) provider.get();
    Checks.checkNotNull(result);
    return result;
  }
}
