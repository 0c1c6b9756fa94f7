package app.ads2;

/**
 * Wraps an AdServiceInterface and rethrows any failure of its calls as a WrappedException5.
 */
public final class CheckedAdWrapper {

  public final AdServiceInterface delegate;

  /**
   * Any Throwable, including Error and runtime exceptions, is wrapped, so callers handle a single
   * checked type.
   */
  public final void setEnabled(boolean enabled) throws WrappedException5 {
    try {
      delegate.setImmersive(enabled);
    } catch (Throwable t) {
      throw new WrappedException5(t);
    }
  }

  public final boolean isEnabled() throws WrappedException5 {
    try {
      return delegate.isReady();
    } catch (Throwable t) {
      throw new WrappedException5(t);
    }
  }

  public CheckedAdWrapper(AdServiceInterface delegate) {
    this.delegate = delegate;
  }
}
