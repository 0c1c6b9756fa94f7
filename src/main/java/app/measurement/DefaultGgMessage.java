/*
 * Builder that starts from the instance returned by GG.public_(), also exposed as a
 * MessageSupplier.
 */
package app.measurement;

public final class DefaultGgMessage extends ProtoBuilder implements MessageSupplier {
    public DefaultGgMessage() {
        super(com.google.android.gms.internal.measurement.GG.public_());
    }

}
