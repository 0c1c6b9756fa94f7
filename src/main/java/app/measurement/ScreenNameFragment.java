/*
 * Message builder that starts from QI.return_() and adds no setters.
 */
package app.measurement;

public final class ScreenNameFragment extends ProtoBuilder implements MessageSupplier {
    public ScreenNameFragment() {
        super(com.google.android.gms.internal.measurement.QI.return_());
    }
}
