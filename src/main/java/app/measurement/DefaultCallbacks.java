/*
 * Both constructors build a ProtoBuilder around the same value from qH.switch_(); the int form
 * behaves identically.
 */
package app.measurement;

public final class DefaultCallbacks extends ProtoBuilder implements MessageSupplier {
    public DefaultCallbacks() {
        super(com.google.android.gms.internal.measurement.qH.switch_());
    }

    public DefaultCallbacks(final int n) {
        super(com.google.android.gms.internal.measurement.qH.switch_());
    }
}
