/*
 * Static holder: needsUserManagerCheck starts true only below API level 24, and userManager starts
 * null.
 */
package app.measurement;

import android.os.Build;
import android.os.UserManager;

public final class UserManagerHolder {
    public static volatile boolean needsUserManagerCheck = !(Build.VERSION.SDK_INT >= 24);
    public static UserManager userManager;
}
