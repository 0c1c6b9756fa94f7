/*
 * Click handler that resets countdown row 2 and then advances the activity's selectedIndex in a
 * cycle that wraps from 2 back to 0.
 */
package app.listeners;

import android.view.View;

import com.belvetor.belvetor.Activities.RandomCallActivity;

public final class RandomCallCycleListener implements View.OnClickListener {
    public final RandomCallActivity activity;

    public RandomCallCycleListener(RandomCallActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RandomCallActivity.resetCountdown(this.activity, this.activity.call2Button, this.activity.cancel2Button, this.activity.text2);
        // Values other than 2 are incremented and 2 wraps to 0. Example: 1 becomes 2, and the next
        // click turns 2 into 0.
        if (this.activity.selectedIndex != 2) {
            int i = this.activity.selectedIndex;
            this.activity.selectedIndex = i + 1;
        } else if (this.activity.selectedIndex == 2) {
            this.activity.selectedIndex = 0;
        }
    }
}
