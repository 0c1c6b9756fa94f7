package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * The Linux uid the app's package runs under, as text.
 */
public final class PackageUid {
    private PackageUid() {
    }

    /** Null when the context has no application info. */
    public static String getUid(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info == null ? null : String.valueOf(info.uid);
    }
}
