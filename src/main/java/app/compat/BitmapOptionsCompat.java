/*
 * Static helper that sets the preferred color space field of BitmapFactory.Options to null.
 */
package app.compat;

import android.graphics.BitmapFactory;

public final class BitmapOptionsCompat {
    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }
}
