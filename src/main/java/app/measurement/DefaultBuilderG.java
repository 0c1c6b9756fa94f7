package app.measurement;

import com.google.android.gms.internal.measurement.xV;

/**
 * Builder bound to the default message returned by xV.throws_(); both constructors produce an
 * identical builder.
 */
public final class DefaultBuilderG extends ProtoBuilder implements MessageSupplier {
    public DefaultBuilderG() {
        super(xV.throws_());
    }

    // the argument is ignored
    public DefaultBuilderG(int unused) {
        super(xV.throws_());
    }
}
