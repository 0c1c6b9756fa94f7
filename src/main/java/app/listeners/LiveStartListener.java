/*
 * Opens ActivityLive from MainActivity on click, but only when
 * MainActivity.requestCameraPermission returns true for request code 23.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belvetor.belvetor.Activities.ActivityLive;
import com.belvetor.belvetor.Activities.MainActivity;

public class LiveStartListener implements View.OnClickListener {
    private final MainActivity activity;
    public LiveStartListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(MainActivity.requestCameraPermission(activity, 23)){
            Context appContext = activity.getApplicationContext();
            Intent intent = new Intent(appContext, ActivityLive.class);
            intent.putExtra("EXTRA_WAITING", 0);
            // Started through the activity rather than the application context, so no new-task
            // flag is needed.
            activity.startActivity(intent);
        }
    }
}
