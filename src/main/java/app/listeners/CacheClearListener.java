/*
 * Click handler whose only action is passing the hosting MainActivity's application context to
 * AppRater.showAd; it keeps no state of its own.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import com.belvetor.belvetor.Activities.MainActivity;

import rating.AppRater;

public class CacheClearListener implements View.OnClickListener {
    private final MainActivity activity;
    public CacheClearListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Context appContext = activity.getApplicationContext();
        AppRater.showAd(appContext);
    }
}
