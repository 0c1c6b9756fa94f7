/*
 * Background thread whose only job is to hand a DismissRunnable to the dialog's activity, so
 * dismissal can be requested from any thread.
 */
package ads.dialog;

public final class DismissThread extends Thread {
    public final AdLoadingDialog outer;

    public DismissThread(AdLoadingDialog adLoadingDialog) {
        this.outer = adLoadingDialog;
    }

    @Override
    public final void run() {
        this.outer.activity.runOnUiThread(new DismissRunnable(this));
    }
}
