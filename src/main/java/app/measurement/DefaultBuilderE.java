package app.measurement;

import com.google.android.gms.internal.measurement.KZ;

/**
 * Builder bound to the default message returned by KZ.static_(); both constructors produce an
 * identical builder.
 */
public final class DefaultBuilderE extends ProtoBuilder implements MessageSupplier {
    public DefaultBuilderE() {
        super(KZ.static_());
    }

    // the argument is ignored
    public DefaultBuilderE(int unused) {
        super(KZ.static_());
    }
}
