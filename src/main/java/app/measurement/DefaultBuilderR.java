package app.measurement;

import com.google.android.gms.internal.measurement.DA;

/**
 * Builder bound to the default message returned by DA.throws_(); both constructors produce an
 * identical builder.
 */
public final class DefaultBuilderR extends ProtoBuilder implements MessageSupplier {
    public DefaultBuilderR() {
        super(DA.throws_());
    }

    // the argument is ignored
    public DefaultBuilderR(int unused) {
        super(DA.throws_());
    }
}
