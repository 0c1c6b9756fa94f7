/*
 * Supplies the enabled state of ClickFlagProviderA's delegate, which must be a ToggleFlag, boxed
 * as a Boolean.
 */
package app.measurement2;

import app.measurement.ClickFlagProviderA;
import app.measurement.ToggleFlag;

import java.util.List;

public final class ListFlagFetcher implements Supplier {
  public static final ListFlagFetcher INSTANCE = new ListFlagFetcher();

  @Override
  public final Object get() {
    List flags = Constants.flagCaches;
    return ((ToggleFlag) ClickFlagProviderA.INSTANCE.delegate.get()).isEnabled();
  }
}
