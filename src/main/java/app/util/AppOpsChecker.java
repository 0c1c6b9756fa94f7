/*
 * Reports whether a package name belongs to a given uid. It asks AppOpsManager.checkPackage, which
 * returns normally on a match and throws SecurityException on a mismatch, and it turns that
 * exception into false.
 */
package app.util;

import app.wrapper.ContextProvider;
import app.wrapper.ContextProviders;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;

public final class AppOpsChecker {

    @TargetApi(19)
    public static boolean checkPackageOp(Context context, String packageName, int uid) {
        boolean ret = false;
        ContextProvider provider = ContextProviders.wrap(context);
        Object result = null;
        try {
            AppOpsManager appOpsManager = (AppOpsManager) provider.context.getSystemService(Context.APP_OPS_SERVICE);
            if (appOpsManager == null) {
                // A missing service ends in NullPointerException, not false, because only
                // SecurityException is caught below.
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            appOpsManager.checkPackage(uid, packageName);
            // Any non-null marker will do; it only records that checkPackage returned without
            // throwing.
            result = 1;
        } catch (SecurityException e) {
            // The package does not belong to the uid.
        }
        if (result != null) {
            ret = true;
        }
        return ret;
    }

}
