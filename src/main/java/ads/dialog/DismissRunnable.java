/*
 * Runs on the UI thread for DismissThread: notifies the dialog's completion listener if one is
 * set, then dismisses the dialog unless its activity is finishing.
 */
package ads.dialog;

public final class DismissRunnable implements Runnable {
    public final DismissThread outer;

    public DismissRunnable(DismissThread dismissThread) {
        this.outer = dismissThread;
    }

    @Override
    public final void run() {
        DismissThread dismissThread = this.outer;
        AdLoadingDialog.OnLoadCompleteListener onLoadCompleteListener = dismissThread.outer.onCompleteListener;
        if (onLoadCompleteListener != null) {
            onLoadCompleteListener.onComplete();
        }
        AdLoadingDialog adLoadingDialog = dismissThread.outer;
        adLoadingDialog.getClass();
        try {
            // While the activity is finishing the dialog is left as it is, and any exception from
            // the check or from dismiss is swallowed, so the listener has already run either way.
            if (adLoadingDialog.activity.isFinishing()) {
                return;
            }
            adLoadingDialog.dismiss();
        } catch (Exception unused) {
        }
    }
}
