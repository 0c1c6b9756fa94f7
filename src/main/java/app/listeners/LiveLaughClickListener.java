/*
 * Toggles the laugh reaction on the live screen. The activity's flags and button icons keep the
 * three reactions exclusive: flagStrict is laugh, flagVolatile is love and flagInterface is like.
 */
package app.listeners;

import android.view.View;

import com.belvetor.belvetor.Activities.ActivityLive;
import com.belvetor.belvetor.R;

public final class LiveLaughClickListener implements View.OnClickListener {
    public final ActivityLive activity;

    public LiveLaughClickListener(ActivityLive activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Tapping an active laugh turns it off and hides the animation, leaving the other two
        // reactions untouched.
        if (this.activity.flagStrict) {
            this.activity.flagStrict = false;
            this.activity.laughButton.setImageResource(R.drawable.live_laugh_off);
            this.activity.hideAnimation();
            return;
        }
        // Turning laugh on clears the love and like flags and icons before the laugh animation
        // shows, so only laugh stays marked on.
        this.activity.flagStrict = true;
        this.activity.laughButton.setImageResource(R.drawable.live_laugh);
        this.activity.flagVolatile = false;
        this.activity.loveButton.setImageResource(R.drawable.live_love_off);
        this.activity.flagInterface = false;
        this.activity.likeButton.setImageResource(R.drawable.live_like_off);
        this.activity.showAnimation(R.drawable.live_laugh);
    }
}
