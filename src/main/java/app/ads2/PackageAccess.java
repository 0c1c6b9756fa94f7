package app.ads2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Access to the package manager of a context. */
public final class PackageAccess {
    private final Context context;

    public PackageAccess(Context context) {
        this.context = context;
    }

    /** The application info of packageName, read with the given PackageManager flags. */
    public final ApplicationInfo getApplicationInfo(int flags, String packageName)
            throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public static final class Lookup {
        private Lookup() {
        }

        /** The package access for the given context. */
        public static PackageAccess forContext(Context context) {
            return new PackageAccess(context);
        }
    }
}
