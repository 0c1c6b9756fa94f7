/*
 * Both constructors seed the same ProtoBuilder from the same static call, and the int argument is
 * ignored.
 */
package app.measurement;

/**
 * Builder seeded with the default message instance.
 */
public final class DefaultFlagsHolder extends ProtoBuilder implements MessageSupplier {

  public DefaultFlagsHolder() {
    super(com.google.android.gms.internal.measurement.MO.switch_());
  }

  public DefaultFlagsHolder(int unused) {
    super(com.google.android.gms.internal.measurement.MO.switch_());
  }
}
