package app.measurement2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Status codes of the Google Play services check used before bundling data for the service.
 */
public final class ApiErrors {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    public static final int SERVICE_DISABLED = 3;

    private ApiErrors() {
    }

    /** Whether Google Play services is installed, enabled and at least the given version. */
    public static final class Availability {
        public static final Availability INSTANCE = new Availability();
        public static final String PACKAGE = "com.google.android.gms";

        public final int check(int minimumVersion, Context context) {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return SERVICE_MISSING;
            }
            PackageInfo info;
            try {
                info = packageManager.getPackageInfo(PACKAGE, 0);
            } catch (PackageManager.NameNotFoundException e) {
                return SERVICE_MISSING;
            }
            ApplicationInfo applicationInfo = info.applicationInfo;
            if (applicationInfo != null && !applicationInfo.enabled) {
                return SERVICE_DISABLED;
            }
            // Version codes carry the release in their first digits; compare at that scale.
            if (info.versionCode / 1000 < minimumVersion / 1000) {
                return SERVICE_VERSION_UPDATE_REQUIRED;
            }
            return SUCCESS;
        }
    }
}
