/*
 * Static helper that turns system-generated contextual actions on or off for a
 * Notification.Builder.
 */
package app.compat;

import android.app.Notification;

public final class NotificationBuilderCompat {
    public static void setAllowSystemGeneratedContextualActions(Notification.Builder builder, boolean allowed) {
        builder.setAllowSystemGeneratedContextualActions(allowed);
    }
}
