/*
 * Shows a ringing call screen for the roster contact given by the EXTRA_WAITING index, with the
 * avatar, name and formatted number from StaticRoster. Its ringtone pauses and resumes along with
 * the activity. A DismissTask is posted on the handler after a random two to six seconds, and
 * onDestroy removes it if it is still pending. The deny button finishes the activity at once, and
 * back is ignored.
 */
package com.belvetor.belvetor.Waiting;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.belvetor.belvetor.R;

import data.StaticRoster;

import de.hdodenhof.circleimageview.CircleImageView;

import formatting.NumberFormatter;

import imaging.ImageOptions;

import java.util.Random;

import media.RingPlayer;

import tasks.DismissTask;

public class WaitingCall extends AppCompatActivity {
    public NumberFormatter numberFormatter;
    public TextView nameView, numberView;
    public RingPlayer ringtone;
    public CircleImageView profileImage;
    public int contactIndex; public static final int zeroValue = 0x0;
    /**
     * Built while the activity is constructed on the main thread, so it posts to the main looper.
     */
    public final Handler handler = new Handler();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_waiting_call);
        FirebaseAnalytics.getInstance(this);
        // Defaults to 0; it must be a valid index into StaticRoster's contacts.
        contactIndex = getIntent().getIntExtra("EXTRA_WAITING",zeroValue);
        ringtone = new RingPlayer(getApplicationContext(), R.raw.ring_call);
        numberFormatter = new NumberFormatter(getApplicationContext());
        profileImage = (CircleImageView) findViewById(R.id.profile);
        nameView = (TextView) findViewById(R.id.name);
        numberView = (TextView) findViewById(R.id.number);
        RelativeLayout deniedButton = (RelativeLayout) findViewById(R.id.denied);
        deniedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        Glide.with(getApplicationContext())
                .load(StaticRoster.avatarFor(contactIndex))
                .apply(ImageOptions.defaults)
                .into(profileImage);
        nameView.setText(StaticRoster.getContacts().get(contactIndex).label);
        numberView.setText(numberFormatter.format(contactIndex));
        DismissTask dismissTask = new DismissTask(this);
        int delaySeconds;
        try {
            // nextInt(5) yields 0 to 4, so the delay is 2 to 6 seconds; e.g. 3 gives 5 s, posted
            // as 5000 ms.
            delaySeconds = new Random().nextInt(5) + 2;
        } catch (Exception exception) {
            exception.printStackTrace();
            delaySeconds = 3;
        }
        this.handler.postDelayed(dismissTask, delaySeconds * 1000L);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        MediaPlayer mediaPlayer = this.ringtone.player;
        try {
            mediaPlayer.stop();
            mediaPlayer.release();
        } catch (Exception ignored) {
        }
        try {
            // A null token removes every pending callback, so the DismissTask never runs after
            // destroy.
            this.handler.removeCallbacksAndMessages(null);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.ringtone.pause();
    }


    @Override
    public final void onResume() {
        super.onResume();
        this.ringtone.resume();
    }


    @Override
    public final void onBackPressed() {
    }


}
