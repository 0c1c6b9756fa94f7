/*
 * Context wrapper whose static unwrap returns the base context for a wrapper instance. For any
 * other context it returns the application context, or the given context when that is null.
 */
package app.ads2;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

public final class SafeContextWrapper extends ContextWrapper {
    public static Context unwrap(Context context) {
        // For a wrapper, the base context is returned as it is, without asking it for its
        // application context.
        if (context instanceof SafeContextWrapper) {
            return ((SafeContextWrapper) context).getBaseContext();
        }
        Context applicationContext = context.getApplicationContext();
        return applicationContext != null ? applicationContext : context;
    }

    @Override
    public final Context getApplicationContext() {
        throw null;
    }

    @Override
    public final synchronized ApplicationInfo getApplicationInfo() {
        throw null;
    }

    @Override
    public final synchronized String getPackageName() {
        throw null;
    }

    @Override
    public final synchronized String getPackageResourcePath() {
        throw null;
    }

    @Override
    public final synchronized void startActivity(Intent intent) {
        throw null;
    }

    protected SafeContextWrapper() {
        super(null);
    }
}
