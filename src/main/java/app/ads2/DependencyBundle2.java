package app.ads2;

import android.content.Context;

/**
 * What the ad request service's loaders share; RequestBundleMapper reads the app context from it
 * to build the User-Agent of a proxied request.
 */
public final class DependencyBundle2 {
    public final Context context;

    public DependencyBundle2(Context context) {
        this.context = context;
    }
}
