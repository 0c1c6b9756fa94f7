// Stand-in for the IronSource SDK's download result handler: runs on the given looper and tells
// its listener whether each file download (a Message with the DownloadFile and a status code)
// succeeded (1016) or failed.
package com.ironsource.sdk.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ironsource.sdk.files.DownloadFile;

public class ResultHandler extends Handler {
    public interface Listener {
        void onFileDownloadSuccess(DownloadFile file);

        void onFileDownloadFail(DownloadFile file, int statusCode);
    }

    public Listener listener;

    public ResultHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        Listener current = listener;
        if (current == null) {
            return;
        }
        DownloadFile file = (DownloadFile) msg.obj;
        if (msg.what == 1016) {
            current.onFileDownloadSuccess(file);
        } else {
            current.onFileDownloadFail(file, msg.what);
        }
    }
}
