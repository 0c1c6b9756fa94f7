package availability;

import android.content.Context;
import android.content.pm.PackageInstaller;
import android.os.Build;

/**
 * Facts about the install state of Google Play services.
 */
public final class AvailabilityUtil {
    private AvailabilityUtil() {
    }

    /** Whether Google Play services is being installed or updated right now. */
    public static boolean isRecoverable(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return false;
        }
        try {
            for (PackageInstaller.SessionInfo session : context.getPackageManager().getPackageInstaller().getAllSessions()) {
                if ("com.google.android.gms".equals(session.getAppPackageName())) {
                    return true;
                }
            }
        } catch (RuntimeException e) {
            return false;
        }
        return false;
    }
}
