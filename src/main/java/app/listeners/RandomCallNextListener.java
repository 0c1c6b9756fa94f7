/*
 * Click handler that resets countdown row 4 and then advances the activity's selectedIndex in a
 * cycle that wraps from 2 back to 0.
 */
package app.listeners;

import android.view.View;

import com.belvetor.belvetor.Activities.RandomCallActivity;

public final class RandomCallNextListener implements View.OnClickListener {
    public final RandomCallActivity activity;

    public RandomCallNextListener(RandomCallActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RandomCallActivity.resetCountdown(this.activity, this.activity.call4Button, this.activity.cancel4Button, this.activity.text4);
        // Values other than 2 are incremented and 2 wraps to 0. Example: 0 becomes 1, then 2, then
        // 0 again.
        if (this.activity.selectedIndex != 2) {
            int i = this.activity.selectedIndex;
            this.activity.selectedIndex = i + 1;
        } else if (this.activity.selectedIndex == 2) {
            this.activity.selectedIndex = 0;
        }
    }
}
