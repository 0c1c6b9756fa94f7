/*
 * Message supplier whose builder starts from NB.public_(); the constructor argument is ignored.
 */
package app.measurement;

public final class DefaultSchema extends ProtoBuilder implements MessageSupplier {
  public DefaultSchema(int unused) {
    super(com.google.android.gms.internal.measurement.NB.public_());
  }
}
