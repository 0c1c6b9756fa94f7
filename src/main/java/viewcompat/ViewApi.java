package viewcompat;

import android.view.View;

/**
 * The framework's screen-reader-focusable flag of a view (API 28).
 */
public final class ViewApi {
    private ViewApi() {
    }

    public static void setValue(View view, Boolean focusable) {
        view.setScreenReaderFocusable(focusable != null && focusable);
    }

    public static Boolean getValue(View view) {
        return view.isScreenReaderFocusable();
    }
}
