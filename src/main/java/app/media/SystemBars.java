/*
 * Calls setSystemBarsAppearance with appearance 0 and mask 16, which clears the bits under that
 * mask and leaves the other appearance bits unchanged.
 */
package app.media;

import android.view.WindowInsetsController;

public final class SystemBars {
    public static void setLightSystemBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}
