/*
 * Two static helpers: one reads a color resource without any theme, and the other applies a
 * ColorStateList tint to an Icon.
 */
package app.compat;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Icon;

public final class IconTintCompat {
    public static int getLegacyColor(Resources resources, int id) {
        return resources.getColor(id, null);
    }

    public static void setTintList(Icon icon, ColorStateList colorStateList) {
        icon.setTintList(colorStateList);
    }
}
