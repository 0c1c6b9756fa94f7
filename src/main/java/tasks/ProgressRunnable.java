package tasks;

import ads.dialog.AdLoadingDialog;
import ads.dialog.ProgressUpdateThread;

/**
 * Posted by ProgressUpdateThread to the dialog's handler: shows the dialog's current progress on
 * its progress bar, on the UI thread.
 */
public final class ProgressRunnable implements Runnable {
    public final ProgressUpdateThread thread;

    /** kind is the job number the thread passes; it posts only one job (2, the progress update). */
    public ProgressRunnable(ProgressUpdateThread thread, int kind) {
        this.thread = thread;
    }

    @Override
    public void run() {
        AdLoadingDialog dialog = thread.dialog;
        if (dialog.progressBar != null) {
            dialog.progressBar.setProgress(dialog.progress);
        }
    }
}
