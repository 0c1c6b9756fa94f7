package app.measurement2;

import app.measurement.ServiceHolder;

import java.util.List;

public final class FlagsSupplier implements Supplier {
  /**
   * Shared instance. Each get() reads the flags from ServiceHolder again.
   */
  public static final FlagsSupplier INSTANCE = new FlagsSupplier();

  @Override
  public final Object get() {
    // Reading the list makes sure its holder class is initialized first.
    List list = Constants.flagCaches;
    return ServiceHolder.INSTANCE.get().getFlags();
  }
}
