/*
 * Builder that starts from the instance returned by go.public_(), also exposed as a
 * MessageSupplier.
 */
package app.measurement;

public final class DefaultGoMessage extends ProtoBuilder implements MessageSupplier {
    public DefaultGoMessage() {
        super(com.google.android.gms.internal.measurement.go.public_());
    }

}
