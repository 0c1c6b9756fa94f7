/*
 * Reflection task that calls a resolved static method with the owner's resolver and records the
 * outcome as a number in the metrics builder. It writes 3 before the call, then 2 for a true
 * result or 1 for a false one. A SettingNotFoundException from the target leaves 3 in place and is
 * swallowed.
 */
package app.ads2;

import android.provider.Settings;

import com.google.android.gms.internal.ads.TU;
import com.google.android.gms.internal.ads.bE;

import java.lang.reflect.InvocationTargetException;

public final class SettingCheckTask extends ReflectionTask {
    public SettingCheckTask(ConfigHolder reflectionTarget, ProtoBuilder protoBuilder, int i) {
        super(reflectionTarget, "9iQ5YMaDdmXd2AE0qa10oJyqmGZHX7XNUzgm4wdKztIQI9jbAXaOTiv6toK0AOKU",
                "rCu75bHRcWceWsor8p7k3jRV2rh78l1Mw1L04sLCQ4e=", protoBuilder, i, 49);
    }

    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        bE builder = this.metrics;
        // Each write to the builder holds the builder's monitor, while the reflective call itself
        // runs outside it.
        synchronized (builder) {
            builder.break_();
            TU.z((TU) builder.native_, 3);
        }
        try {
            boolean settingOn = ((Boolean) this.method.invoke(null, this.owner.resolver)).booleanValue();
            synchronized (builder) {
                builder.break_();
                TU.z((TU) builder.native_, settingOn ? 2 : 1);
            }
        } catch (InvocationTargetException e) {
            // Any other failure inside the target is rethrown as the original
            // InvocationTargetException.
            if (!(e.getTargetException() instanceof Settings.SettingNotFoundException)) {
                throw e;
            }
        }
    }
}
