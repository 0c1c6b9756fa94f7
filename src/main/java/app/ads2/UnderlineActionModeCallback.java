package app.ads2;

import android.content.Context;

/**
 * The shared permission check the ad code uses: resourceResolver tells whether this app (or the
 * calling process) holds a permission, as PackageManager.PERMISSION_GRANTED (0) or DENIED (-1).
 */
public final class UnderlineActionModeCallback {
    public static final UnderlineActionModeCallback resourceResolver = new UnderlineActionModeCallback();

    public final int checkPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission);
    }
}
