package video;

import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.VideoView;

/**
 * The contact's clip of a video call, played with sound in a VideoView. setPlaying says whether
 * the clip should play, applyState makes the view do so. The session holds one clip, index 0.
 */
public final class VideoCallSession implements MediaPlayer.OnPreparedListener {
    public final VideoView view;
    /** The view's player once the clip is prepared (for the volume), null before. */
    public MediaPlayer player;
    private float level = 1f;
    public boolean playing;
    public final int index = 0;

    public VideoCallSession(VideoView view, Uri clip) {
        this.view = view;
        view.setOnPreparedListener(this);
        view.setVideoURI(clip);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        player = mediaPlayer;
        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(level, level);
    }

    /** Volume in percent: 100 (or more) is full, 0 or less is silent. */
    public void setVolume(float volume) {
        level = Math.max(0f, Math.min(volume, 100f)) / 100f;
        if (player != null) {
            player.setVolume(level, level);
        }
    }

    public boolean isPlaying() {
        return view.isPlaying();
    }

    public long getPosition() {
        return view.getCurrentPosition();
    }

    public int getIndex() {
        return index;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void applyState() {
        if (playing) {
            view.start();
        } else {
            view.pause();
        }
    }

    /** Goes to position (ms) of the clip at index (the one clip). */
    public void seekTo(int index, long position) {
        view.seekTo((int) position);
    }

    /** Ends the playback: the view releases its player. */
    public void disconnect() {
        view.stopPlayback();
        player = null;
    }

    /** Lets go of the view. */
    public void release() {
        view.setOnPreparedListener(null);
        player = null;
    }
}
