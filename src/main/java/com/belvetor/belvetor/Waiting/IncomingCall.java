/*
 * Shows a ringing incoming-call screen for the roster contact whose index arrives in the
 * EXTRA_INCOMING extra, filling in the avatar, name and formatted number from StaticRoster. The
 * ringtone plays and the phone vibrates only while the activity is in the foreground: onResume
 * starts both, onPause pauses them, and onDestroy releases the player. Accepting hands an
 * AcceptCall intent carrying the same index to AdManager. Declining finishes the activity, and the
 * back key is ignored.
 */
package com.belvetor.belvetor.Waiting;

import ads.dialog.AdManager;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.belvetor.belvetor.Accepts.AcceptCall;
import com.belvetor.belvetor.R;

import data.StaticRoster;

import de.hdodenhof.circleimageview.CircleImageView;

import formatting.NumberFormatter;

import imaging.ImageOptions;

import media.RingPlayer;

public class IncomingCall extends AppCompatActivity {
    public AdManager callNavigator; public static final int zeroValue = 0x0;
    public RingPlayer ringtone;
    public CircleImageView profileImage;
    public NumberFormatter numberFormatter;
    public TextView nameView, numberView;
    public int contactIndex;
    public LinearLayout deniedButton;
    public Vibrator vibrator;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_incoming_calls);
        FirebaseAnalytics.getInstance(this);
        callNavigator = new AdManager(this);
        // Loaded here so it is ready when the accept button later calls launch.
        callNavigator.load();
        // Defaults to 0 when the extra is missing; the index must fall within StaticRoster's
        // contact list, or the get call below throws.
        contactIndex = getIntent().getIntExtra("EXTRA_INCOMING",zeroValue);
        ringtone = new RingPlayer(getApplicationContext(),R.raw.incoming_call);
        numberFormatter = new NumberFormatter(getApplicationContext());
        profileImage = (CircleImageView) findViewById(R.id.profile);
        nameView = (TextView) findViewById(R.id.name);
        numberView = (TextView) findViewById(R.id.number);
        LinearLayout acceptButton = (LinearLayout) findViewById(R.id.accepts);
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(),AcceptCall.class);
                intent.putExtra("EXTRA_ACCEPT_CALL",contactIndex);
                // The intent goes through AdManager instead of startActivity.
                callNavigator.launch(intent, true);
            }
        });
        deniedButton = (LinearLayout) findViewById(R.id.denied);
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
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MediaPlayer mediaPlayer = this.ringtone.player;
        // MediaPlayer.stop throws in some player states, so errors here are swallowed to let
        // destroy continue.
        try {
            mediaPlayer.stop();
            mediaPlayer.release();
        } catch (Exception ignored) {
        }
        // vibrator is first set in onResume, so it may still be null here.
        if (this.vibrator != null) {
            this.vibrator.cancel();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.ringtone.pause();
        if (this.vibrator != null) {
            this.vibrator.cancel();
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        this.ringtone.resume();
        Vibrator vibrator2 = (Vibrator) getSystemService("vibrator");
        this.vibrator = vibrator2;
        // Alternating off and on durations in ms, starting with a 60 ms pause; repeat index 0
        // loops the whole 2160 ms cycle until cancel is called.
        long[] jArr = {60, 120, 180, 240, 300, 360, 420, 480};
        if (vibrator2 != null) {
            vibrator2.vibrate(jArr, 0);
        }
    }

    @Override
    public final void onBackPressed() {
    }
}
