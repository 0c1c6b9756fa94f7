/*
 * Dialog click handler that cancels the download controller with a fixed reason, whichever button
 * was pressed.
 */
package app.ads2;

import android.content.DialogInterface;

public final class DownloadCancelListener implements DialogInterface.OnClickListener {
    public final DownloadController callback;

    public DownloadCancelListener(DownloadController controller) {
        callback = controller;
    }

    @Override
    public final void onClick(DialogInterface dialog, int cancel) {
        callback.cancel("User canceled the download.");
    }
}
