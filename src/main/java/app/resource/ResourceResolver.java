package app.resource;

import android.content.Context;
import android.os.Build;

/**
 * Reads resources of a context.
 */
public final class ResourceResolver {
    private ResourceResolver() {
    }

    /**
     * The color of the color resource id, resolved against the context's theme.
     */
    public static int getColor(Context context, int id) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColor(id);
        }
        return context.getResources().getColor(id);
    }
}
