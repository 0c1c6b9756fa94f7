/*
 * Click listener that casts its stored callback to AndroidView and finishes it; a callback of any
 * other type makes the click throw ClassCastException.
 */
package ads.dialog;

import android.view.KeyEvent;
import android.view.View;

import com.androidx.servingAd.AndroidView;

public final class FinishOnClickListener implements View.OnClickListener {
    public final KeyEvent.Callback activity;

    public FinishOnClickListener(KeyEvent.Callback callback) {
        this.activity = callback;
    }

    @Override
    public final void onClick(View view) {
        AndroidView androidView = (AndroidView) this.activity;
        int i = AndroidView.state;
        androidView.finish();
    }
}
