/*
 * Supplies the flag read from AdditionalFlagProvider's delegate, which must be a Checkable; the
 * boolean result is boxed as a Boolean.
 */
package app.measurement2;

import app.measurement.AdditionalFlagProvider;
import app.measurement.Checkable;

import java.util.List;

public final class ConfigFlagFetcher implements Supplier {
  public static final ConfigFlagFetcher INSTANCE = new ConfigFlagFetcher();

  @Override
  public final Object get() {
    List flags = Constants.flagCaches;
    return ((Checkable) AdditionalFlagProvider.INSTANCE.delegate.get()).isEnabled();
  }
}
