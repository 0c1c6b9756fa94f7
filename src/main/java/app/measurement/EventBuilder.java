/*
 * Builder started from the message returned by zN.switch_(); the int constructor ignores its
 * argument.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zN;

public final class EventBuilder extends ProtoBuilder implements MessageSupplier {
    public EventBuilder() {
        super(zN.switch_());
    }

    public EventBuilder(int unused) {
        super(zN.switch_());
    }
}
