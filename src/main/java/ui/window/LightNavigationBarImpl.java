/*
 * Turns the light navigation bar look on or off through legacy window flags and system UI
 * visibility bits.
 */
package ui.window;

import android.view.View;
import android.view.Window;

public final class LightNavigationBarImpl extends LightStatusBarImpl {
    public LightNavigationBarImpl(Window window, View view) {
        super(window, view);
    }

    @Override
    public final void setEnabled(boolean z) {
        Window window = this.window;
        if (z) {
            // Enabling clears FLAG_TRANSLUCENT_NAVIGATION, adds FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            // (Integer.MIN_VALUE) and sets bit 16, the light navigation bar flag.
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            return;
        }
        View decorView2 = window.getDecorView();
        // Disabling masks with -17 to clear only bit 16 and leaves the window flags as they were.
        decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-17));
    }
}
