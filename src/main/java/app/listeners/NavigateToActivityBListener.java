/*
 * Moves from ActivityA to ActivityB on click by passing an explicit intent, with true, to the
 * activity's adManager.launch instead of calling startActivity, so the launch goes through that
 * manager.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belvetor.belvetor.Activities.ActivityA;
import com.belvetor.belvetor.Activities.ActivityB;

public class NavigateToActivityBListener implements View.OnClickListener {
    private final ActivityA activity;
    public NavigateToActivityBListener(ActivityA activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int ad_index = ActivityA.DEFAULT_INT;
        Context appContext = activity.getApplicationContext();
        Intent intent = new Intent(appContext, ActivityB.class);
        activity.adManager.launch(intent, true);
    }
}
