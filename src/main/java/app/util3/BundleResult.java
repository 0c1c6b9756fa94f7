/*
 * Completes a Bundle-typed result from a response by passing on its nested "data" bundle, or
 * Bundle.EMPTY when that key is absent, so finish never receives null; isOneWay reports false.
 */
package app.util3;

import android.os.Bundle;

public final class BundleResult extends TypedResult<Bundle> {
    public BundleResult(int i, Bundle bundle) {
        super(i, 1, bundle);
    }

    @Override
    public final void handleResponse(Bundle bundle) {
        Bundle bundle2;
        Bundle bundle3 = bundle.getBundle("data");
        if (bundle3 == null) {
            bundle2 = Bundle.EMPTY;
        } else {
            bundle2 = bundle3;
        }
        finish(bundle2);
    }

    @Override
    public final boolean isOneWay() {
        return false;
    }
}
