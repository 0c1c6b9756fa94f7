/*
 * Copies every entry of a stored Bundle into each Bundle passed to accept, leaving it unchanged
 * when the stored Bundle is null; keys found in both take the stored value.
 */
package app.ads2;

import android.os.Bundle;

public final class BundleMerger implements ValueConsumer {
    public final Bundle bundle;

    @Override
    public final void accept(Object obj) {
        Bundle b1 = (Bundle) obj;
        Bundle b2 = this.bundle;
        if (b2 != null) {
            b1.putAll(b2);
        }
    }
    public BundleMerger(Bundle bundle) {
        this.bundle = bundle;
    }
}
