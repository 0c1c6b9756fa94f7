package app.ads2;

import android.content.Context;

/**
 * Stores a picture that an ad asks to save; DownloadPictureListener queues the download and
 * reports failures here.
 */
public final class StorePictureHandler {
    public final Context context;

    public StorePictureHandler(Context context) {
        this.context = context;
    }

    public final void reportError(String message) {
        AdLog.errorWithString(message);
    }
}
