package ui.window;

import android.view.WindowInsetsController;

public final class SystemBarsCompat {
    public static void clearLightNavigationBarAppearance(WindowInsetsController windowInsetsController) {
        // Appearance 0 under the light navigation bar mask clears only that one bit and leaves all the others.
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
