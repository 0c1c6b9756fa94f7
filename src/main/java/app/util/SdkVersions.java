/*
 * Compares the running API level against 26 and 30, inclusive in both checks.
 */
package app.util;

import android.os.Build;

public final class SdkVersions {
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= 30;
    }
}
