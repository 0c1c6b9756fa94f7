package app.ads2;

/** {@link ValueFactory} that returns the provided component after checking it is not null. */
public final class ValueSupplier5 implements ValueFactory {
  public final Provider2 provider;

  public ValueSupplier5(Provider2 provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // The provider is asked again on every call; a null component fails the check instead of being
    // returned.
    ProvidedComponent component = (ProvidedComponent) provider.get();
    Checks.checkNotNull(component);
    return component;
  }
}
