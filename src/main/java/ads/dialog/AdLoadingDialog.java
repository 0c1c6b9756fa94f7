/*
 * Full-window dialog that shows a progress bar while ads load: the constructor shows it at once
 * and starts ProgressUpdateThread, which advances progress and then calls onCompleteListener and
 * dismisses the dialog on the UI thread. The handler carries the progress updates and is cleared
 * when the window detaches.
 */
package ads.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.widget.ProgressBar;

import com.belvetor.belvetor.R;

public final class AdLoadingDialog extends Dialog {
    public final Activity activity;
    public final Handler handler;
    public OnLoadCompleteListener onCompleteListener;
    public ProgressBar progressBar;
    /**
     * Raised by ProgressUpdateThread in steps of 12 until it reaches 100 or more.
     */
    public int progress;

    public interface OnLoadCompleteListener {
        void onComplete();
    }

    public AdLoadingDialog(Activity activity) {
        super(activity);
        this.handler = new Handler();
        this.progress = 0;
        this.activity = activity;
        try {
            setContentView(R.layout.dialog_ad);
            this.progressBar = (ProgressBar) findViewById(R.id.progress);
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Clearing flag 2 (FLAG_DIM_BEHIND) keeps the activity behind the dialog undimmed.
            getWindow().clearFlags(2);
            setCancelable(false);
            show();
            new ProgressUpdateThread(this).start();
        } catch (Exception unused) {
            // If inflating or showing fails, the dialog still ends through DismissThread, so a
            // listener set by then is still called.
            finishAndDismiss();
        }
    }

    public final void finishAndDismiss() {
        new DismissThread(this).start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // Drops pending progress posts so none run after the window detaches.
            this.handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
