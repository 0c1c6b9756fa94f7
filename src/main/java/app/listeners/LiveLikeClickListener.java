/*
 * Toggles the like reaction on the live screen, using the same exclusive flag scheme as the laugh
 * listener: flagInterface is like, flagStrict is laugh and flagVolatile is love.
 */
package app.listeners;

import android.view.View;

import com.belvetor.belvetor.Activities.ActivityLive;
import com.belvetor.belvetor.R;

public final class LiveLikeClickListener implements View.OnClickListener {
    public final ActivityLive activity;

    public LiveLikeClickListener(ActivityLive activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Tapping an active like turns it off and hides the animation, leaving laugh and love as
        // they are.
        if (this.activity.flagInterface) {
            this.activity.flagInterface = false;
            this.activity.likeButton.setImageResource(R.drawable.live_like_off);
            this.activity.hideAnimation();
            return;
        }
        // Turning like on clears the laugh and love flags and icons first, so only like stays
        // marked before its animation shows.
        this.activity.flagInterface = true;
        this.activity.likeButton.setImageResource(R.drawable.live_like);
        this.activity.flagStrict = false;
        this.activity.laughButton.setImageResource(R.drawable.live_laugh_off);
        this.activity.flagVolatile = false;
        this.activity.loveButton.setImageResource(R.drawable.live_love_off);
        this.activity.showAnimation(R.drawable.live_like);
    }
}
