/*
 * Click handler for option 2 on the random call screen. It resets the countdown rows 1, 3 and 4
 * through resetCountdown, each with its call button, cancel button and text. It then starts option
 * 2's countdown with its layout and the button_counter2 string.
 */
package app.listeners;

import android.view.View;

import com.belvetor.belvetor.Activities.RandomCallActivity;
import com.belvetor.belvetor.R;

public final class RandomCallClickListener implements View.OnClickListener {
    public final RandomCallActivity activity;

    public RandomCallClickListener(RandomCallActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RandomCallActivity.resetCountdown(this.activity, this.activity.call1Button, this.activity.cancel1Button, this.activity.text1);
        RandomCallActivity.resetCountdown(this.activity, this.activity.call3Button, this.activity.cancel3Button, this.activity.text3);
        RandomCallActivity.resetCountdown(this.activity, this.activity.call4Button, this.activity.cancel4Button, this.activity.text4);
        // The resets come first, so row 2 starts its countdown only after the other three rows
        // have been cleared.
        RandomCallActivity.startCountdownFromOption(this.activity, this.activity.call2Button, this.activity.cancel2Button, this.activity.text2, this.activity.layout2, R.string.button_counter2);
    }
}
