/*
 * Keeps ServiceRegistry instances in one static IndexedMap. getInstance reads the map under the
 * class lock and returns an entry it finds. After a miss, it allows disk reads in StrictMode and
 * restores the previous thread policy in a finally block. clearAll empties the map while holding
 * the same class lock.
 */
package app.measurement;

import android.os.Build;
import android.os.StrictMode;
import android.os.UserManager;

import java.util.Iterator;

public final class ServiceRegistry implements PropertyReader {
    public static final CollectionsUtil.IndexedMap instances = new CollectionsUtil.IndexedMap();

    public static ServiceRegistry getInstance() {
        UserManager userManager = UserManagerHolder.userManager;
        final int sdkInt = Build.VERSION.SDK_INT;
        if ((sdkInt >= 24)) {
            throw null;
        }
        synchronized (ServiceRegistry.class) {
            final ServiceRegistry existing = (ServiceRegistry) ServiceRegistry.instances.getOrDefault(null, null);
            if (existing != null) {
                return existing;
            }
            final StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
            try {
                throw null;
            } finally {
                // Restoring in finally puts the thread's policy back however the try block exits.
                StrictMode.setThreadPolicy(oldPolicy);
            }
        }
    }

    public static synchronized void clearAll() {
        final CollectionsUtil.IndexedMap instances = ServiceRegistry.instances;
        final Iterator iterator = ((CollectionsUtil.KeyIteratorHolder.ValuesView) instances.values()).iterator();
        if (iterator.hasNext()) {
            ((ServiceRegistry) iterator.next()).getClass();
            throw null;
        }
        instances.clear();
    }

    @Override
    public final Object read(String property) {
        throw null;
    }
}
