/*
 * Static helper that looks up the NotificationManager system service by class, returning it as an
 * untyped Object.
 */
package app.compat;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationCompat {
    public static Object getNotificationManager(Context context) {
        return context.getSystemService(NotificationManager.class);
    }
}
