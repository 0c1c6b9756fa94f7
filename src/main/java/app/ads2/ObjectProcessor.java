/*
 * Offers two shared instances, primary and secondary. As a Supplier, get() returns the isActive()
 * result from SingletonSupplier.INSTANCE's value. As a ThrowingConsumer, accept() casts its
 * argument to Callback4 and calls onFailure(); any other type causes a ClassCastException.
 */
package app.ads2;

import app.measurement.SingletonSupplier;
import app.measurement2.Constants;
import app.measurement2.Supplier;

import java.util.List;

public final class ObjectProcessor implements ThrowingConsumer, Supplier {
  public static final ObjectProcessor primary;
  public static final ObjectProcessor secondary;

  static {
    primary = new ObjectProcessor();
    secondary = new ObjectProcessor();
  }

  @Override
  public Object get() {
    List mutation = Constants.EMPTY_LIST;
    // Every call goes through to the shared singleton's isActive().
    return SingletonSupplier.INSTANCE.get().isActive();
  }

  @Override
  public void accept(Object callback) {
    ((Callback4) callback).onFailure();
  }
}
