/*
 * Three unrelated static helpers: reading a color through a Context, which resolves it against
 * that context's theme, setting an Icon's tint blending mode, and turning on StrictMode detection
 * of resource type mismatches in a thread policy builder.
 */
package app.compat;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.os.StrictMode;

public final class ResourceCompat {
    /**
     * Takes the resource id before the Context.
     */
    public static int getColorCompat(int id, Context context) {
        return context.getColor(id);
    }

    public static void setTintMode(Icon icon, PorterDuff.Mode mode) {
        icon.setTintMode(mode);
    }

    public static void detectResourceMismatches(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }
}
