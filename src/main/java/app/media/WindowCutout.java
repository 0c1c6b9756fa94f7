/*
 * Writes the cutout mode into the given layout params only; a window sees it once those params are
 * applied to it.
 */
package app.media;

import android.view.WindowManager;

public final class WindowCutout {
    public static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
