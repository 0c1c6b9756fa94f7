package app.measurement;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;

/**
 * Flags are only read from the phenotype content provider of Google Play services, installed as
 * a system app.
 */
public final class UriChecker {
    private UriChecker() {
    }

    /** Whether the provider behind the uri is Play services' system provider. */
    public static boolean check(Context context, Uri uri) {
        String authority = uri.getAuthority();
        if (!"com.google.android.gms.phenotype".equals(authority)) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        ProviderInfo provider = packageManager.resolveContentProvider(authority, 0);
        if (provider == null || !"com.google.android.gms".equals(provider.packageName)) {
            return false;
        }
        try {
            ApplicationInfo info = packageManager.getApplicationInfo("com.google.android.gms", 0);
            return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
