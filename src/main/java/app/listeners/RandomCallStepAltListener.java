/*
 * Resets slot three's countdown in RandomCallActivity and advances the shared selectedIndex.
 */
package app.listeners;

import android.view.View;

import com.belvetor.belvetor.Activities.RandomCallActivity;

public class RandomCallStepAltListener implements View.OnClickListener {
    private final RandomCallActivity activity;
    public RandomCallStepAltListener(RandomCallActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        RandomCallActivity.resetCountdown(activity, activity.call3Button, activity.cancel3Button, activity.text3);
        // Steps through 0, 1, 2 and back to 0, so 2 becomes 0. The cycle holds while the value
        // starts in that range.
        if (activity.selectedIndex != 2) {
            activity.selectedIndex++;
        } else if (activity.selectedIndex == 2) {
            activity.selectedIndex = 0;
        }
    }
}
