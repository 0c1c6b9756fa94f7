/*
 * Dialog click handler that queues a system download of a picture URL into the public Pictures
 * directory, under the given file name, using the owning StorePictureHandler's context. An
 * IllegalStateException is reported through the handler instead of propagating.
 */
package app.ads2;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import com.google.android.gms.ads.internal.zzt;

public final class DownloadPictureListener implements DialogInterface.OnClickListener {
    public final StorePictureHandler owner;
    public final String url;
    public final String fileName;

    public DownloadPictureListener(StorePictureHandler storePictureHandler, String str, String str2) {
        this.owner = storePictureHandler;
        this.url = str;
        this.fileName = str2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        StorePictureHandler handler = this.owner;
        DownloadManager downloadManager = (DownloadManager) handler.context.getSystemService("download");
        String str = this.url;
        String str2 = this.fileName;
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(str));
            // setDestinationInExternalPublicDir throws IllegalStateException when the external
            // directory cannot be used, which lands in the catch below.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, str2);
            zzt.zzp();
            request.allowScanningByMediaScanner();
            // Visibility 1 keeps the notification shown while the download runs and after it
            // completes.
            request.setNotificationVisibility(1);
            downloadManager.enqueue(request);
        } catch (IllegalStateException unused) {
            handler.reportError("Could not store picture.");
        }
    }
}
