/*
 * Static helpers that clear a notification builder's bubble metadata by passing null and set a
 * view's transition visibility.
 */
package app.compat;

import android.app.Notification;
import android.view.View;

public final class NotificationBubbleCompat {
    public static void clearBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }
    
    /**
     * Takes the visibility before the view.
     */
    public static void setTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }
}
