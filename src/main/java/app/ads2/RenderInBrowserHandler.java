/*
 * Applies the render_in_browser entry of a parameter map to a display controller, choosing one of
 * two state pairs.
 */
package app.ads2;

import android.text.TextUtils;

import java.util.HashMap;

public final class RenderInBrowserHandler implements MapConsumer {
    public final DisplayController displayController;

    public RenderInBrowserHandler(DisplayController displayController) {
        this.displayController = displayController;
    }

    @Override
    public final void accept(HashMap hashMap) {
        String str = (String) hashMap.get("render_in_browser");
        if (!TextUtils.isEmpty(str)) {
            try {
                DisplayController displayController = this.displayController;
                if (Boolean.parseBoolean(str)) {
                    displayController.setDisplayState(1, 2);
                } else {
                    displayController.setDisplayState(2, 1);
                }
            } catch (Exception e) {
                throw new IllegalStateException("Invalid render_in_browser state");
            }
        }
    }
}
