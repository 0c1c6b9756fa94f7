/*
 * Finds the installed activities that can handle an intent and picks out the system's default
 * handler for it. findDefaultBrowser fills the caller's list with every match and returns the
 * resolved default only when it also appears in that list. toComponentIntent then copies an intent
 * and pins the copy to one chosen activity by package and class name.
 */
package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.google.android.gms.ads.internal.zzt;

import java.util.ArrayList;
import java.util.List;

public final class BrowserIntentUtil {
    public static final Intent toComponentIntent(Intent intent, ResolveInfo resolveInfo) {
        Intent intent2 = new Intent(intent);
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        intent2.setClassName(activityInfo.packageName, activityInfo.name);
        return intent2;
    }

    public static final ResolveInfo findDefaultBrowser(Intent intent, ArrayList arrayList, Context context) {
        boolean z;
        ResolveInfo resolveInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept the
            // default category are considered.
            List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 65536);
            ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 65536);
            if (queryIntentActivities == null || resolveActivity == null) {
                z = false;
            } else {
                z = false;
                for (int i = 0; i < queryIntentActivities.size(); i++) {
                    // When several apps qualify, resolveActivity can return the system chooser,
                    // which matches no listed entry, so no default is reported.
                    if (resolveActivity.activityInfo.name.equals(queryIntentActivities.get(i).activityInfo.name)) {
                        z = true;
                    }
                }
            }
            if (z) {
                resolveInfo = resolveActivity;
            }
            arrayList.addAll(queryIntentActivities);
            return resolveInfo;
        } catch (Throwable th) {
            // On any failure the call is logged under the handler's tag, and the default found so
            // far, or null, is returned.
            zzt.zzo().goto_("OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent", th);
            return resolveInfo;
        }
    }
}
