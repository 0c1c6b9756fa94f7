/*
 * Static helper that asks an Activity for runtime permissions, always passing request code 2.
 */
package app.compat;

import android.app.Activity;

public final class ActivityCompat {

    public static void requestPermissions(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 2);
    }
}
