/*
 * Screen with four countdown rows; tapping a row starts a timer, and when it ends an incoming-call
 * screen opens for a random contact. The listeners set in onCreate are given this activity and
 * call the static helpers startCountdownFromOption or resetCountdown with one row's views. Those
 * helpers swap the row's call icon, cancel icon and time text and drive one shared countDownTimer.
 * Because the timer, remainingTime and the busy flag are shared by all rows, starting any row
 * first cancels a running countdown.
 */
package com.belvetor.belvetor.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.belvetor.belvetor.R;
import com.belvetor.belvetor.Waiting.IncomingCall;

import java.util.Locale;
import java.util.Random;

import ads.dialog.AdManager;
import data.StaticRoster;
import app.listeners.RandomCallCounterFourListener;
import app.listeners.RandomCallCounterListener;
import app.listeners.RandomCallCounterThreeListener;
import app.listeners.RandomCallClickListener;
import app.listeners.RandomCallCycleListener;
import app.listeners.RandomCallNextListener;
import app.listeners.RandomCallStepAltListener;
import app.listeners.RandomCallStepListener;

public class RandomCallActivity extends AppCompatActivity {

    public TextView text1;
    public TextView text2;
    public TextView text3;
    public TextView text4;

    /**
     * Single timer shared by all four rows, replaced by each startCountdown call.
     */
    public CountDownTimer countDownTimer;
    /**
     * Milliseconds: set by setDurationSeconds before a timer is built, then overwritten with the
     * latest tick value while it runs.
     */
    public long remainingTime = 0;

    public AdManager colorHelper;

    public int selectedIndex = 0;

    public LinearLayout layout1;
    public LinearLayout layout2;
    public LinearLayout layout3;
    public LinearLayout layout4;

    public ImageView call1Button;
    public ImageView call2Button;
    public ImageView call3Button;
    public ImageView call4Button;

    public ImageView cancel1Button;
    public ImageView cancel2Button;
    public ImageView cancel3Button;
    public ImageView cancel4Button;

    /**
     * Set on every tick and cleared in onFinish; the helpers check it before cancelling. cancel
     * does not call onFinish, so after a cancel it stays true until a later timer finishes.
     */
    public boolean isCountDownTimerBusy = false;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counter);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        colorHelper = new AdManager(this);
        colorHelper.init();
        colorHelper.setColors(getResources().getColor(R.color.color_button_home),getResources().getColor(R.color.color_app_gradient_2));

        layout1 = findViewById(R.id.counter1);
        call1Button = findViewById(R.id.counter_call1);
        cancel1Button = findViewById(R.id.counter_cancel1);
        text1 = findViewById(R.id.counterText1);

        layout2 = findViewById(R.id.counter2);
        call2Button = findViewById(R.id.counter_call2);
        cancel2Button = findViewById(R.id.counter_cancel2);
        text2 = findViewById(R.id.counterText2);

        layout3 = findViewById(R.id.counter3);
        call3Button = findViewById(R.id.counter_call3);
        cancel3Button = findViewById(R.id.counter_cancel3);
        text3 = findViewById(R.id.counterText3);

        layout4 = findViewById(R.id.counter4);
        call4Button = findViewById(R.id.counter_call4);
        cancel4Button = findViewById(R.id.counter_cancel4);
        text4 = findViewById(R.id.counterText4);

        // Each row gets one listener on its layout and another on its cancel icon, each given this
        // activity.
        layout1.setOnClickListener(new RandomCallCounterListener(this));
        cancel1Button.setOnClickListener(new RandomCallStepListener(this));

        layout2.setOnClickListener(new RandomCallClickListener(this));
        cancel2Button.setOnClickListener(new RandomCallCycleListener(this));

        layout3.setOnClickListener(new RandomCallCounterThreeListener(this));
        cancel3Button.setOnClickListener(new RandomCallStepAltListener(this));

        layout4.setOnClickListener(new RandomCallCounterFourListener(this));
        cancel4Button.setOnClickListener(new RandomCallNextListener(this));

        ImageView backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public final void setDurationSeconds(int seconds) {
        // Multiplied as int before widening to long; callers pass at most 20, giving 20000 ms.
        remainingTime = seconds * 1000;
    }

    public final void startCountdown(final View layout, final TextView text, String time, ImageView call, ImageView cancel) {
        final ImageView finalCall = call;
        final ImageView finalCancel = cancel;
        // Maps "01s" to "20s" onto a duration; any other string leaves remainingTime at its last
        // value, which may be the last tick of an earlier countdown.
        switch (time) {
            case "01s":
                setDurationSeconds(1);
                break;
            case "02s":
                setDurationSeconds(2);
                break;
            case "03s":
                setDurationSeconds(3);
                break;
            case "04s":
                setDurationSeconds(4);
                break;
            case "05s":
                setDurationSeconds(5);
                break;
            case "06s":
                setDurationSeconds(6);
                break;
            case "07s":
                setDurationSeconds(7);
                break;
            case "08s":
                setDurationSeconds(8);
                break;
            case "09s":
                setDurationSeconds(9);
                break;
            case "10s":
                setDurationSeconds(10);
                break;
            case "11s":
                setDurationSeconds(11);
                break;
            case "12s":
                setDurationSeconds(12);
                break;
            case "13s":
                setDurationSeconds(13);
                break;
            case "14s":
                setDurationSeconds(14);
                break;
            case "15s":
                setDurationSeconds(15);
                break;
            case "16s":
                setDurationSeconds(16);
                break;
            case "17s":
                setDurationSeconds(17);
                break;
            case "18s":
                setDurationSeconds(18);
                break;
            case "19s":
                setDurationSeconds(19);
                break;
            case "20s":
                setDurationSeconds(20);
                break;
            default:
                break;
        }
        countDownTimer = new CountDownTimer(remainingTime, 1000) {
            @Override
            public void onTick(long millis) {
                isCountDownTimerBusy = true;
                // Redraws only when the reported time differs from the stored one, storing it so
                // the next tick compares against it.
                if (millis != remainingTime) {
                    remainingTime = millis;
                    // Seconds truncate: a first tick of about 14990 ms on a 15 s timer gives
                    // seconds 14, minutes 0, shown as "00:14".
                    int seconds = (int) (millis / 1000);
                    int minutes = seconds / 60;
                    seconds = seconds % 60;
                    String time = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
                    text.setText(time);
                }
            }

            @Override
            public void onFinish() {
                // Puts the row back to idle: re-enables the layout, slides the time text away,
                // shows the call icon and hides the cancel icon.
                isCountDownTimerBusy = false;
                layout.setEnabled(true);
                setViewVisibility(false, true, text);
                setViewVisibility(true, false, finalCall);
                setViewVisibility(false, false, finalCancel);
                try {
                    Random ran = new Random();
                    // Picks an index in [0, size); if that contact's label matches currentLabel
                    // ignoring case, contact 0 is used instead. An empty list makes nextInt throw,
                    // and the catch also opens contact 0.
                    int randomContact = ran.nextInt(StaticRoster.getContacts().size());
                    if (StaticRoster.getContacts().get(randomContact).label.equalsIgnoreCase(StaticRoster.currentLabel)) {
                        openIncomingCall(RandomCallActivity.this, 0);
                    } else {
                        openIncomingCall(RandomCallActivity.this, randomContact);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    openIncomingCall(RandomCallActivity.this, 0);
                }
            }
        }.start();
    }

    /**
     * Passes the contact position as "EXTRA_INCOMING"; FLAG_ACTIVITY_CLEAR_TOP closes activities
     * above an IncomingCall already in the task instead of stacking another.
     */
    public static void openIncomingCall(RandomCallActivity activity, int contactPos) {
        Context context = activity.getApplicationContext();
        Intent intent = new Intent(context, IncomingCall.class);
        intent.putExtra("EXTRA_INCOMING", contactPos);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    /**
     * When showing, the view becomes VISIBLE before the optional bottom_up animation; when hiding,
     * the optional bottom_down animation starts and the view is then set to GONE.
     */
    public final void setViewVisibility(boolean active, boolean animate, View view) {
        Animation animation;
        Context context = getApplicationContext();
        if (active) {
            view.setVisibility(View.VISIBLE);
            if (animate) {
                animation = AnimationUtils.loadAnimation(context, R.anim.bottom_up);
                view.startAnimation(animation);
            }
        } else {
            if (animate) {
                animation = AnimationUtils.loadAnimation(context, R.anim.bottom_down);
                view.startAnimation(animation);
            }
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the row to its running look, then reads the option's string resource and uses its
     * leading two characters to pick 5, 10, 15 or 20 seconds. Any other prefix still swaps the
     * views and cancels a running timer but starts none.
     */
    public static void startCountdownFromOption(RandomCallActivity activity, ImageView call, ImageView cancel, TextView text, LinearLayout layout, int textString) {
        activity.setViewVisibility(false, false, call);
        activity.setViewVisibility(true, false, cancel);
        activity.setViewVisibility(true, true, text);
        // Cancelling before starting keeps the shared timer from running for two rows at once.
        if (activity.isCountDownTimerBusy) activity.countDownTimer.cancel();
        if (activity.getString(textString).startsWith("05")) {
            activity.startCountdown(layout, text, "05s", call, cancel);
        } else if (activity.getString(textString).startsWith("10")) {
            activity.startCountdown(layout, text, "10s", call, cancel);
        } else if (activity.getString(textString).startsWith("15")) {
            activity.startCountdown(layout, text, "15s", call, cancel);
        } else if (activity.getString(textString).startsWith("20")) {
            activity.startCountdown(layout, text, "20s", call, cancel);
        }
    }

    /**
     * Returns a row to its idle look with the time text sliding away, and stops the shared timer
     * if it has ticked.
     */
    public static void resetCountdown(RandomCallActivity activity, ImageView call, ImageView cancel, TextView text) {
        activity.setViewVisibility(true, false, call);
        activity.setViewVisibility(false, false, cancel);
        activity.setViewVisibility(false, true, text);
        if (activity.isCountDownTimerBusy) activity.countDownTimer.cancel();
    }
}
