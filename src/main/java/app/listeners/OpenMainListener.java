/*
 * Same launch pattern from ActivityC to MainActivity: the application context only names the
 * target, and adManager.launch does the starting.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belvetor.belvetor.Activities.ActivityC;
import com.belvetor.belvetor.Activities.MainActivity;

public class OpenMainListener implements View.OnClickListener {
    private final ActivityC activity;
    public OpenMainListener(ActivityC activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int ad_index = ActivityC.DEFAULT_INT;
        Context appContext = activity.getApplicationContext();
        Intent intent = new Intent(appContext, MainActivity.class);
        activity.adManager.launch(intent, true);
    }
}
