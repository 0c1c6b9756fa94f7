/*
 * Runnable that leaves the splash screen for ActivityA.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;

import com.belvetor.belvetor.Activities.ActivityA;
import com.belvetor.belvetor.Activities.SplashActivity;

public class SplashNavigator implements Runnable {
    private final SplashActivity activity;
    public SplashNavigator(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Context appContext = activity.getApplicationContext();
        Intent intent = new Intent(appContext, ActivityA.class);
        activity.startActivity(intent);
        // Finishing after the start removes the splash from the back stack, so Back from ActivityA
        // does not return to it.
        activity.finish();
    }
}
