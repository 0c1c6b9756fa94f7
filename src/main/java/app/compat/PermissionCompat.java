/*
 * Checks whether the app holds ACCESS_MEDIA_LOCATION, returning the platform's granted or denied
 * code as an int.
 */
package app.compat;

import android.Manifest;
import android.content.Context;

public final class PermissionCompat {
    public static int checkMediaLocationPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_MEDIA_LOCATION);
    }
}
