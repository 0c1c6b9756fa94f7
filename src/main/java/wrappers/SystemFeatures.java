package wrappers;

import android.content.Context;
import android.os.Build;

/**
 * Facts about how the app runs.
 */
public final class SystemFeatures {
    private SystemFeatures() {
    }

    /** Whether the app runs as an instant app. */
    public static boolean hasFeature(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            return context.getPackageManager().isInstantApp();
        }
        return false;
    }
}
