/*
 * Turns the light status bar look on or off through legacy window flags and system UI visibility
 * bits.
 */
package ui.window;

import android.view.View;
import android.view.Window;

public class LightStatusBarImpl extends WindowControllerBase {
    public LightStatusBarImpl(Window window, View view) {
        super(window, view);
    }

    @Override
    public final void setVisible(boolean z) {
        Window window = this.window;
        if (z) {
            // Enabling clears FLAG_TRANSLUCENT_STATUS, adds FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and
            // sets bit 8192, the light status bar flag.
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            return;
        }
        View decorView2 = window.getDecorView();
        // Disabling masks with -8193 to clear only bit 8192 and leaves the window flags untouched.
        decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-8193));
    }
}
