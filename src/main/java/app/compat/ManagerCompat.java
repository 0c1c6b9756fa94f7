/*
 * Three unrelated static helpers: setting the large icon of a big-picture notification style,
 * setting the text direction heuristic on a StaticLayout builder, and fetching the UserManager
 * system service, which is returned as an untyped Object so callers must cast it.
 */
package app.compat;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.UserManager;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public final class ManagerCompat {
    public static void setBigLargeIcon(Notification.BigPictureStyle style, Icon icon) {
        style.bigLargeIcon(icon);
    }

    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic heuristic) {
        builder.setTextDirection(heuristic);
    }

    public static Object getUserManager(Context context) {
        return context.getSystemService(UserManager.class);
    }
}
