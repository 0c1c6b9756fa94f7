/*
 * Resets slot one's countdown in RandomCallActivity and advances the shared selectedIndex.
 */
package app.listeners;

import android.view.View;

import com.belvetor.belvetor.Activities.RandomCallActivity;

public class RandomCallStepListener implements View.OnClickListener {
    private final RandomCallActivity activity;
    public RandomCallStepListener(RandomCallActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        RandomCallActivity.resetCountdown(activity, activity.call1Button, activity.cancel1Button, activity.text1);
        // Steps through 0, 1, 2 and back to 0, so 2 becomes 0. The cycle holds while the value
        // starts in that range.
        if(activity.selectedIndex != 2) {
            activity.selectedIndex++;
        } else if (activity.selectedIndex == 2) {
            activity.selectedIndex = 0;
        }
    }
}
