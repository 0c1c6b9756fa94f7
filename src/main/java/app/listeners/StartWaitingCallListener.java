/*
 * Opens the WaitingCall screen from MainActivity on click, with EXTRA_WAITING set to 0 as
 * LiveStartListener does, but without a permission check or the ad manager.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belvetor.belvetor.Activities.MainActivity;
import com.belvetor.belvetor.Waiting.WaitingCall;

public class StartWaitingCallListener implements View.OnClickListener {
    private final MainActivity activity;
    public StartWaitingCallListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int ad_index = MainActivity.defaultFlag;
        Context appContext = activity.getApplicationContext();
        Intent intent = new Intent(appContext, WaitingCall.class);
        intent.putExtra("EXTRA_WAITING", 0);
        activity.startActivity(intent);
    }
}
