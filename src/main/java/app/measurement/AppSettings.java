/*
 * Subclass of ProtoBuilder that passes the value of pO.public_() to the base constructor.
 */
package app.measurement;

public final class AppSettings extends ProtoBuilder implements MessageSupplier {

    public AppSettings() {
        super(com.google.android.gms.internal.measurement.pO.public_());
    }

}
