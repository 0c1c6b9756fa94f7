/*
 * Toggles the love reaction in ActivityLive so that at most one reaction is on. Turning love on
 * clears the laugh and like flags and their icons before showing the love animation. Turning it
 * off swaps the icon and hides the animation.
 */
package app.listeners;

import android.view.View;

import com.belvetor.belvetor.Activities.ActivityLive;
import com.belvetor.belvetor.R;

public class LiveToggleListener implements View.OnClickListener {
    private final ActivityLive activity;
    public LiveToggleListener(ActivityLive activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(activity.flagVolatile) {
            activity.flagVolatile = false;
            activity.loveButton.setImageResource(R.drawable.live_love_off);
            activity.hideAnimation();
        } else {
            activity.flagVolatile = true;

            activity.loveButton.setImageResource(R.drawable.live_love);
            activity.flagStrict = false;
            activity.laughButton.setImageResource(R.drawable.live_laugh_off);
            activity.flagInterface = false;
            activity.likeButton.setImageResource(R.drawable.live_like_off);

            int resId = R.drawable.live_love;
            activity.showAnimation(resId);
        }
    }
}
