/*
 * Static wrapper that sets a view's autofill importance to the given mode.
 */
package ui.window;

import android.view.View;

public final class AutofillCompat {
    public static void setImportantForAutofill(int i, View view) {
        view.setImportantForAutofill(i);
    }
}
