/*
 * Background thread that raises the dialog's progress by 12 every 100 ms, posting a
 * ProgressRunnable to the dialog's handler after each step. When the loop ends, normally or by
 * interrupt, the finally block runs completion on the UI thread: the listener first, then dismiss
 * unless the activity is finishing.
 */
package ads.dialog;

public final class ProgressUpdateThread extends Thread {
    public final AdLoadingDialog dialog;

    public ProgressUpdateThread(AdLoadingDialog adLoadingDialog) {
        this.dialog = adLoadingDialog;
    }

    @Override
    public final void run() {
        AdLoadingDialog adLoadingDialog = this.dialog;
        try {
            while (true) {
                int i = adLoadingDialog.progress;
                // Starting at 0 the values go 12, 24, ... 96, 108, so the loop runs nine times and
                // stops once progress passes 100, after about 0.9 s.
                if (i >= 100) {
                    break;
                }
                adLoadingDialog.progress = i + 12;
                adLoadingDialog.handler.post(new tasks.ProgressRunnable(this, 2));
                Thread.sleep(100L);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // Completion runs on the UI thread however the loop ended
            try {
                adLoadingDialog.activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        ProgressUpdateThread progressUpdateThread = ProgressUpdateThread.this;
                        AdLoadingDialog.OnLoadCompleteListener onLoadCompleteListener = progressUpdateThread.dialog.onCompleteListener;
                        if (onLoadCompleteListener != null) {
                            onLoadCompleteListener.onComplete();
                        }
                        AdLoadingDialog adLoadingDialog2 = progressUpdateThread.dialog;
                        adLoadingDialog2.getClass();
                        try {
                            if (adLoadingDialog2.activity.isFinishing()) {
                                return;
                            }
                            adLoadingDialog2.dismiss();
                        } catch (Exception unused) {
                        }
                    }
                });
            } catch (Exception unused) {
                // If posting to the UI thread throws, falls back to DismissThread, which performs
                // the same listener-then-dismiss steps.
                adLoadingDialog.finishAndDismiss();
            }
        }
    }
}
