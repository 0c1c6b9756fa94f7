package app.ads2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Package-manager lookups for a context: ContextProvider.getPackageManager gives the lookup of a
 * context, and getPackageInfo reads a package's info with the given flags.
 */
public final class PackageLookup {
    public final Context context;

    public PackageLookup(Context context) {
        this.context = context;
    }

    public static final class ContextProvider {
        private ContextProvider() {
        }

        public static PackageLookup getPackageManager(Context context) {
            return new PackageLookup(context);
        }
    }

    /** The flags come first, then the package name; an unknown package throws. */
    public final PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
