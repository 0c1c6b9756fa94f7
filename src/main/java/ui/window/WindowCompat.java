/*
 * Static wrapper that sets whether the window's decor view fits system windows.
 */
package ui.window;

import android.view.Window;

public final class WindowCompat {
    public static void setDecorFitsSystemWindows(Window window, boolean z) {
        window.setDecorFitsSystemWindows(z);
    }
}
