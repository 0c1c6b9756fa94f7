/*
 * Shared consumer that sets the boolean "sdk_prefetch" to true on the Bundle it receives; any
 * other argument type throws ClassCastException.
 */
package app.ads2;

import android.os.Bundle;

public final class SdkPrefetchFlagSetter implements ValueConsumer {
    public static final SdkPrefetchFlagSetter INSTANCE = new SdkPrefetchFlagSetter();

    @Override
    public final void accept(Object obj) {
        ((Bundle) obj).putBoolean("sdk_prefetch", true);
    }
}
