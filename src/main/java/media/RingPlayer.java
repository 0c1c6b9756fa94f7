package media;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * A sound of the app's raw resources. Built with (context, res) it is a ringtone: it loops and
 * rings from resume() until pause(). Built with (context, res, startMs) it is a one-shot sound
 * that play() plays again from startMs each time (a chat or live message). player is null when
 * the platform can't open the sound; every method then does nothing.
 */
public final class RingPlayer {
    public final MediaPlayer player;
    public final int startMs;
    private boolean stopped;

    /** A looping ringtone. */
    public RingPlayer(Context context, int rawRes) {
        this(context, rawRes, 0);
        if (player != null) {
            player.setLooping(true);
        }
    }

    /** A one-shot sound, played from startMs. */
    public RingPlayer(Context context, int rawRes, int startMs) {
        this.player = MediaPlayer.create(context, rawRes);
        this.startMs = startMs;
    }

    /** Plays the sound from its start; after stop() it is prepared again first. */
    public void play() {
        if (player == null) {
            return;
        }
        try {
            if (stopped) {
                player.prepare();
                stopped = false;
            }
            player.seekTo(startMs);
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Starts (or goes on with) the sound where it was paused. */
    public void resume() {
        if (player != null && !stopped && !player.isPlaying()) {
            player.start();
        }
    }

    public void pause() {
        if (player != null && !stopped && player.isPlaying()) {
            player.pause();
        }
    }

    public void stop() {
        if (player != null && !stopped) {
            player.stop();
            stopped = true;
        }
    }
}
