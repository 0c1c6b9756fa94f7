/*
 * Writes the enabled flag into a Bundle as the string "1" or "0" under the key "adid_p".
 */
package app.ads2;

import android.os.Bundle;

public final class AdIdBundleWriter implements ValueConsumer {
    public final boolean enabled;

    public AdIdBundleWriter(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void accept(Object object) {
        Bundle bundle = (Bundle) object;
        String value = enabled ? "1" : "0";
        bundle.putString("adid_p", value);
    }
}
