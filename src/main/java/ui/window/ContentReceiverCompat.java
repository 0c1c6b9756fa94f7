/*
 * Registers the given MIME types on a view with a null receive-content listener.
 */
package ui.window;

import android.view.View;

public final class ContentReceiverCompat {
    public static void setReceiveContentMimeTypes(View view, String[] strArr) {
        view.setOnReceiveContentListener(strArr, null);
    }
}
