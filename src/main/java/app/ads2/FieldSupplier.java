package app.ads2;

/** Implementation of {@link ValueFactory} wrapping an instance. */
public final class FieldSupplier implements ValueFactory {
  public final ValueHolder2 holder;

  public FieldSupplier(ValueHolder2 holder) {
    this.holder = holder;
  }

  @Override
  public final Object get() {
    // Reads holder.value on every call, so later changes to it are seen.
    return holder.value;
  }
}
