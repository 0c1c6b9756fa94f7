/*
 * Click handler on the main screen for the incoming video wait screen. After the camera check it
 * builds a WaitingVideo intent with EXTRA_INCOMING_VIDEO set to 0 and launches it through
 * adManager.startWithAd with the flag false.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.belvetor.belvetor.Activities.MainActivity;
import com.belvetor.belvetor.Waiting.WaitingVideo;

public final class MainVideoClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainVideoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The waiting video screen opens only when requestCameraPermission(activity, 22) returns true;
        // otherwise the click does nothing.
        if (MainActivity.requestCameraPermission(this.activity, 22)) {
            Intent waitingVideo = new Intent(this.activity.getApplicationContext(), (Class<?>) WaitingVideo.class);
            // The value 0 is passed as the video extra, matching the 0 the chat listener passes
            // for EXTRA_CHAT.
            waitingVideo.putExtra("EXTRA_INCOMING_VIDEO", 0);
            this.activity.adManager.startWithAd(waitingVideo, false);
        }
    }
}
