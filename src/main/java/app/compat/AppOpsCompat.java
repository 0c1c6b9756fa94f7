/*
 * Static helper that looks up the AppOpsManager system service by class and returns it as an
 * untyped Object.
 */
package app.compat;

import android.app.AppOpsManager;
import android.content.Context;

public final class AppOpsCompat {
    public static Object getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }
}
