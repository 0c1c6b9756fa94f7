package app.util3;

import android.os.Looper;

/**
 * Marks that measurement has been set up (ServiceHelper installs one instance) and tells whether
 * the caller runs on the main thread, where flag refreshes must not happen.
 */
public class MainThreadCheck implements PendingCallback {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
