package api.client;

/**
 * A {@link ThreadLocal} whose initial value for each thread is {@code false}.
 */
public final class BooleanThreadLocal extends ThreadLocal<Object> {

  /**
   * Typed as Object, so callers cast get() to Boolean.
   */
  @Override
  public Object initialValue() {
    return Boolean.FALSE;
  }
}
