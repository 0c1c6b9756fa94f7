/*
 * Copies two optional JSON objects into a Bundle as their string forms, under fwd_cld and
 * fwd_common_cld.
 */
package app.ads2;

import android.os.Bundle;

import javax.annotation.Nullable;

import org.json.JSONObject;

public final class ForwardingBundleWriter implements ValueConsumer {
    public final @Nullable JSONObject cld;
    public final @Nullable JSONObject commonCld;

    public ForwardingBundleWriter(@Nullable JSONObject cld, @Nullable JSONObject commonCld) {
        this.cld = cld;
        this.commonCld = commonCld;
    }

    @Override
    public void accept(Object object) {
        Bundle bundle = (Bundle) object;
        // Each key is handled on its own: a null object leaves its key unwritten, and the other
        // key can still be written.
        if (cld != null) {
            bundle.putString("fwd_cld", cld.toString());
        }
        if (commonCld != null) {
            bundle.putString("fwd_common_cld", commonCld.toString());
        }
    }
}
