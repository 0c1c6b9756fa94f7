/*
 * Opens the system share flow with a plain-text invitation carrying a store link built from this
 * app's package name, or shows a toast when no app can receive it.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belvetor.belvetor.Activities.MainActivity;

import rating.AppRater;

public class ShareAppListener implements View.OnClickListener {
    private final MainActivity activity;
    public ShareAppListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Context appContext = activity.getApplicationContext();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "Prank your friends now :\nInstall from Google play store : \n" + "https://play.google.com/store/apps/details?id=" + appContext.getPackageName());

        intent.setType("text/plain");
        // The start uses the application context, which needs FLAG_ACTIVITY_NEW_TASK. setFlags
        // replaces all flags, so CLEAR_TOP has to be added after it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Checked first because startActivity with no matching app would throw
        // ActivityNotFoundException.
        if(AppRater.isIntentAvailable(appContext, intent)) {
            appContext.startActivity(intent);
        } else {
            Toast.makeText(appContext, "There is no app available", Toast.LENGTH_SHORT).show();
        }
    }

}
