/*
 * Callback that receives a view and its insets and returns insets.
 */
package ui.window;

import android.view.View;

public interface WindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat);
}
