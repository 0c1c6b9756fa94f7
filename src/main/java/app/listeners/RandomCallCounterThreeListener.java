/*
 * Selects the third countdown option in RandomCallActivity. Slots one, two and four are reset
 * first, then slot three starts with its layout and the button_counter3 text.
 */
package app.listeners;

import android.view.View;

import com.belvetor.belvetor.Activities.RandomCallActivity;
import com.belvetor.belvetor.R;

public class RandomCallCounterThreeListener implements View.OnClickListener {
    private final RandomCallActivity activity;
    public RandomCallCounterThreeListener(RandomCallActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        RandomCallActivity.resetCountdown(activity, activity.call1Button, activity.cancel1Button, activity.text1);
        RandomCallActivity.resetCountdown(activity, activity.call2Button, activity.cancel2Button, activity.text2);
        RandomCallActivity.resetCountdown(activity, activity.call4Button, activity.cancel4Button, activity.text4);
        // Slot three is started last, after the resets of the other slots.
        RandomCallActivity.startCountdownFromOption(activity, activity.call3Button, activity.cancel3Button, activity.text3, activity.layout3, R.string.button_counter3);
    }
}
