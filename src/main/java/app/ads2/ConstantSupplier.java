/*
 * Supplier whose get() returns the ValueHolder given at construction, the same instance every
 * time.
 */
package app.ads2;

public final class ConstantSupplier implements Supplier {
  public final ValueHolder value;

  public ConstantSupplier(ValueHolder value) {
    this.value = value;
  }

  @Override
  public final Object get() {
    return value;
  }
}
