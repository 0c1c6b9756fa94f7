/*
 * Builder that starts from the instance returned by mC.default_(), also exposed as a
 * MessageSupplier.
 */
package app.measurement;

public final class DefaultMcMessage extends ProtoBuilder implements MessageSupplier {
    public DefaultMcMessage() {
        super(com.google.android.gms.internal.measurement.mC.default_());
    }

    /**
     * Builds from the same mC.default_() instance as the no-argument constructor.
     */
    public DefaultMcMessage(int i) {
        super(com.google.android.gms.internal.measurement.mC.default_());
    }
}
