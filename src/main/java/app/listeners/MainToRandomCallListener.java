/*
 * Click handler that launches RandomCallActivity from the main activity with no extras. The launch
 * goes through adManager.startWithAd with the flag false rather than a direct startActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.belvetor.belvetor.Activities.MainActivity;
import com.belvetor.belvetor.Activities.RandomCallActivity;

public final class MainToRandomCallListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainToRandomCallListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent randomCall = new Intent(this.activity.getApplicationContext(), (Class<?>) RandomCallActivity.class);
        this.activity.adManager.startWithAd(randomCall, false);
    }
}
