/*
 * Shows the accepted call for the contact index passed in EXTRA_ACCEPT_CALL, or 0 when it is
 * absent: the avatar loaded through Glide, the name from StaticRoster and a formatted number. The
 * RingPlayer made in onCreate is resumed in onResume and paused in onPause, so the voice plays
 * only while the screen is in front. Its MediaPlayer is released in onDestroy.
 */
package com.belvetor.belvetor.Accepts;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belvetor.belvetor.R;
import com.bumptech.glide.Glide;

import data.StaticRoster;

import de.hdodenhof.circleimageview.CircleImageView;

import formatting.NumberFormatter;

import imaging.ImageOptions;

import media.RingPlayer;

/**
 * The voice call in progress, after IncomingCall's accept: the contact of EXTRA_ACCEPT_CALL
 * (avatar, name, number), the contact's voice while the screen is in front, and the end button.
 * Back is ignored, as in AcceptVideo.
 */
public class AcceptCall extends AppCompatActivity {
    public int contactIndex;
    public RingPlayer voice;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_accept_calls);
        contactIndex = getIntent().getIntExtra("EXTRA_ACCEPT_CALL", 0);
        voice = new RingPlayer(getApplicationContext(), R.raw.call_voice);
        Glide.with(getApplicationContext())
                .load(StaticRoster.avatarFor(contactIndex))
                .apply(ImageOptions.defaults)
                .into((CircleImageView) findViewById(R.id.profile));
        ((TextView) findViewById(R.id.name)).setText(StaticRoster.getContacts().get(contactIndex).label);
        ((TextView) findViewById(R.id.number)).setText(new NumberFormatter(getApplicationContext()).format(contactIndex));
        // The end button only finishes the activity; onPause and onDestroy then stop and release
        // the voice.
        findViewById(R.id.denied).setOnClickListener(v -> finish());
    }

    @Override
    public final void onResume() {
        super.onResume();
        voice.resume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        voice.pause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MediaPlayer player = voice.player;
        if (player != null) {
            player.release();
        }
    }

    /**
     * Left empty without calling super, so the back key does nothing and only the end button
     * closes the call.
     */
    @Override
    public final void onBackPressed() {
    }
}
