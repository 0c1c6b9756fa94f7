/*
 * Static helpers that cap a StaticLayout builder's line count, build an Icon from a resource id in
 * a named package, and set which scroll indicators a View shows.
 */
package app.compat;

import android.graphics.drawable.Icon;
import android.text.StaticLayout;
import android.view.View;

public final class WidgetCompat {
    public static void setMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    /**
     * Takes the id before the package name, the reverse of the order Icon.createWithResource
     * expects.
     */
    public static Icon createIconWithResource(int id, String packageName) {
        return Icon.createWithResource(packageName, id);
    }

    public static void setScrollIndicators(int direction, View view) {
        view.setScrollIndicators(direction);
    }
}
