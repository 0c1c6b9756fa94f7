/*
 * Adds a hw_accel boolean to the Bundle given to accept, taking the value from the constructor; a
 * null value leaves the Bundle untouched.
 */
package app.ads2;

import android.os.Bundle;

public final class HwAccelBundleEntry implements ValueConsumer {
    public final Boolean hwAccel;

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        Boolean bool = this.hwAccel;
        if (bool != null) {
            bundle.putBoolean("hw_accel", bool.booleanValue());
        }
    }

    public HwAccelBundleEntry(Boolean bool) {
        this.hwAccel = bool;
    }
}
