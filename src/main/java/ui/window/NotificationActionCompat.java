/*
 * Static wrapper that sets whether a notification action requires authentication before it runs.
 */
package ui.window;

import android.app.Notification;

public final class NotificationActionCompat {
    public static void setAuthenticationRequired(Notification.Action.Builder builder, boolean z) {
        builder.setAuthenticationRequired(z);
    }
}
