/*
 * Click handler that opens ActivityC from ActivityB. It builds an intent on the application
 * context and passes it to the activity's adManager.startWithAd with the flag set to true, instead
 * of starting the activity directly.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.belvetor.belvetor.Activities.ActivityB;
import com.belvetor.belvetor.Activities.ActivityC;

public final class ActivityBToCListener implements View.OnClickListener {

    public final ActivityB activity;

    public ActivityBToCListener(ActivityB activityb) {
        this.activity = activityb;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity.getApplicationContext(), (Class<?>) ActivityC.class);
        this.activity.adManager.startWithAd(intent, true);
    }
}
