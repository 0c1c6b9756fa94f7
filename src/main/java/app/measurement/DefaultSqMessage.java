/*
 * Builder that starts from Sq.public_(); its only constructor takes an int.
 */
package app.measurement;

public final class DefaultSqMessage extends ProtoBuilder implements MessageSupplier {
    public DefaultSqMessage(int i) {
        super(com.google.android.gms.internal.measurement.Sq.public_());
    }

}
