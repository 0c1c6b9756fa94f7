/*
 * Writes the boolean fixed at construction into each Bundle passed to accept, under the key
 * is_gbid, replacing any earlier value.
 */
package app.ads2;

import android.os.Bundle;

public final class GbidBundleWriter implements ValueConsumer {
    public final boolean isGbid;

    @Override
    public final void accept(Object obj) {
        Bundle b = (Bundle) obj;
        b.putBoolean("is_gbid", isGbid);
    }
    public GbidBundleWriter(boolean z) {
        this.isGbid = z;
    }
}
