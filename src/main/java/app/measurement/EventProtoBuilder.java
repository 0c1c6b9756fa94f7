/*
 * Builder around the message returned by ld.default_(). Each setter calls ensureMutable before
 * passing its value to a static ld method, and the int constructor ignores its argument.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ld;

public final class EventProtoBuilder extends ProtoBuilder implements MessageSupplier {
    public EventProtoBuilder() {
        super(ld.default_());
    }

    public final void setString(String value) {
        ensureMutable();
        ld.private_((ld) this.message, value);
    }

    public final void setLong(long value) {
        ensureMutable();
        ld.strictfp_((ld) this.message, value);
    }

    public EventProtoBuilder(int unused) {
        super(ld.default_());
    }
}
