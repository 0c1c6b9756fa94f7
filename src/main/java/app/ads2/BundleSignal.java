package app.ads2;

import android.os.Bundle;

/**
 * A signal result that carries a Bundle of values for the ad request. ParseJsonBundleCallable
 * builds one (kind 1) from the preference values named by the bundle-spec flag, each already under
 * its bundle key ("bk"); no other kind is built, so the kind is not kept. Applied to the request's
 * signal bundle, it copies its values in (its values win for keys already there).
 */
public final class BundleSignal implements ValueConsumer {
    public final Bundle bundle;

    public BundleSignal(Bundle bundle, int kind) {
        this.bundle = bundle;
    }

    @Override
    public final void accept(Object obj) {
        ((Bundle) obj).putAll(this.bundle);
    }
}
