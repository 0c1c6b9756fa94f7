package app.ads2;

/** A {@link Provider2} that obtains the value of the wrapped provider once and then keeps it. */
public final class LazyProvider2 implements Provider2 {
  /**
   * Sentinel for "not yet obtained". It is distinct from null, so a null result is kept too.
   */
  public static final Object UNSET = new Object();
  public volatile Provider2 provider;
  public volatile Object value = UNSET;

  /**
   * Returns a lazy provider for the supplier, wrapping only if necessary.
   *
   * <p>Wrapping is skipped for a {@link LazyProvider2} or {@link HandleFactory}.
   */
  public static Provider2 wrapProvider(Supplier provider) {
    return (((Object) provider) instanceof LazyProvider2 || ((Object) provider) instanceof HandleFactory)
        ? provider
        : new LazyProvider2(provider);
  }

  public LazyProvider2(Supplier provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    Object value = this.value;
    if (value == UNSET) {
      Provider2 provider = this.provider;
      // The provider is released after the first call. A caller that then finds it null reads the
      // value field instead.
      value = (provider == null) ? this.value : (this.value = provider.get());
      this.provider = null;
    }
    return value;
  }
}
