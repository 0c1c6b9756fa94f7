/*
 * Click handler whose only action is AppRater.showInterstitial with the application context; it
 * changes no other state.
 */
package app.listeners;

import android.view.View;

import com.belvetor.belvetor.Activities.MainActivity;

import rating.AppRater;

public class StopListener implements View.OnClickListener {
    private final MainActivity activity;
    public StopListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppRater.showInterstitial(activity.getApplicationContext());
    }
}
