/*
 * Message builder that starts from id.return_() and adds no setters.
 */
package app.measurement;

public final class ScreenNameHolder extends ProtoBuilder implements MessageSupplier {
    public ScreenNameHolder() {
        super(com.google.android.gms.internal.measurement.id.return_());
    }
}
