package app.ads2;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;

import com.google.android.gms.ads.internal.util.zzs;

import java.io.IOException;

/**
 * The default video player of a VideoPlayerView: an Android MediaPlayer drawing into this
 * TextureView. execute (or runCommand) loads a source, which plays once prepared; flush pauses;
 * start stops and releases the player (the page's destroy path calls it); destroy releases it.
 * The volume follows AudioFocusController: silent while paused or while focus is not held. What
 * happens is told to the attached VideoPlayerView on the main thread: the video size
 * (ListenerNotifier2), errors (ErrorReportTask), window visibility (WindowVisibilityNotifier),
 * "canplaythrough" when prepared, the keep-screen-on flag while playing, "pause" and the saved
 * frame when paused, and the end of playback.
 */
public class AdViewState extends BaseVideoView implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnVideoSizeChangedListener {

    /** Guards creating and releasing every player's MediaPlayer. */
    public static final Object SHARED_STATE = new Object();

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_ENDED = 5;

    public final VideoStatsTracker tracker;
    public NullSafeParams playerView;
    public MediaPlayer mediaPlayer;
    public Surface surface;
    public String source;
    public int playState = STATE_IDLE;
    public int videoWidth;
    public int videoHeight;

    public AdViewState(Context context, Event dispatcher, VideoStatsTracker tracker, Integer playerId, boolean muted, boolean optionsMuted) {
        super(context, playerId);
        this.tracker = tracker;
        // Silent from the start when the view was asked to start muted or the page's video options
        // ask for it.
        if (muted || optionsMuted) {
            this.surfaceHelper.volume = 0.0f;
        }
        setSurfaceTextureListener(this);
    }

    @Override
    public void attach(NullSafeParams np) {
        this.playerView = np;
    }

    /** The label the debug watermark shows; chosen here, the first commit gives none. */
    @Override
    public String describe() {
        return "MediaPlayer";
    }

    /** Loads url and plays it once prepared; a load failure is reported as an error event. */
    @Override
    public void execute(final String url) {
        this.source = url;
        synchronized (SHARED_STATE) {
            releasePlayer();
            MediaPlayer player = new MediaPlayer();
            player.setOnPreparedListener(this);
            player.setOnCompletionListener(this);
            player.setOnErrorListener(this);
            player.setOnVideoSizeChangedListener(this);
            this.mediaPlayer = player;
            try {
                player.setDataSource(getContext(), Uri.parse(url));
                if (this.surface != null) {
                    player.setSurface(this.surface);
                }
                this.playState = STATE_PREPARING;
                player.prepareAsync();
            } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
                this.playState = STATE_ERROR;
                zzs.zza.post(new ErrorReportTask(this, "error", e.getClass().getName() + ":" + e.getMessage()));
                return;
            }
        }
        this.surfaceHelper.wantsFocus = true;
        this.surfaceHelper.paused = false;
        this.surfaceHelper.updateFocus();
    }

    /** Stops playback and releases the media player. */
    @Override
    public void stop() {
        synchronized (SHARED_STATE) {
            if (this.mediaPlayer != null && (this.playState == STATE_PLAYING || this.playState == STATE_PAUSED)) {
                this.mediaPlayer.stop();
            }
            releasePlayer();
        }
        this.surfaceHelper.wantsFocus = false;
        this.surfaceHelper.updateFocus();
    }

    /** Pauses playback; the view sends "pause", lets the screen turn off and shows the saved frame. */
    @Override
    public void flush() {
        if (this.mediaPlayer != null && this.playState == STATE_PLAYING) {
            this.mediaPlayer.pause();
            this.playState = STATE_PAUSED;
            this.surfaceHelper.paused = true;
            this.surfaceHelper.updateFocus();
            // What DispatchTask4 kind 2 does; that file is left out of the build for now.
            zzs.zza.post(() -> {
                NullSafeParams view = this.playerView;
                if (view != null) {
                    VideoPlayerView active = (VideoPlayerView) view;
                    active.sendVideoEvent("pause");
                    active.clearKeepScreenOn();
                    active.playbackStarted = false;
                    active.restoreFrame();
                }
            });
        }
    }

    @Override
    public void destroy() {
        synchronized (SHARED_STATE) {
            releasePlayer();
        }
        if (this.surface != null) {
            this.surface.release();
            this.surface = null;
        }
    }

    /** Applies the focus controller's volume: 0 while paused or without focus. */
    @Override
    public void run() {
        float volume = (this.surfaceHelper.paused || !this.surfaceHelper.hasFocus) ? 0.0f : this.surfaceHelper.volume;
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    /** Volume in percent, 0 to 100. */
    @Override
    public void setVolume(int percent) {
        this.surfaceHelper.volume = Math.max(0, Math.min(100, percent)) / 100.0f;
        this.surfaceHelper.updateFocus();
        run();
    }

    /** Scales the picture about the view's centre. */
    @Override
    public void setScale(float scaleX, float scaleY) {
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, getWidth() / 2.0f, getHeight() / 2.0f);
        setTransform(matrix);
    }

    @Override
    public long getDuration() {
        return (this.mediaPlayer != null && this.playState >= STATE_PREPARED) ? this.mediaPlayer.getDuration() : 0L;
    }

    @Override
    public long getPosition() {
        return (this.mediaPlayer != null && this.playState >= STATE_PREPARED) ? this.mediaPlayer.getCurrentPosition() : 0L;
    }

    /** The time stamp of the last frame drawn, in nanoseconds, or 0 before the surface exists. */
    @Override
    public long getTimestamp() {
        SurfaceTexture texture = getSurfaceTexture();
        return texture != null ? texture.getTimestamp() : 0L;
    }

    @Override
    public int getVideoWidth() {
        return this.videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return this.videoHeight;
    }

    /** The rotation in degrees the source's metadata gives, or 0 when unknown. */
    @Override
    public int getVideoRotation() {
        if (this.source == null) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(getContext(), Uri.parse(this.source));
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            return rotation != null ? Integer.parseInt(rotation) : 0;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }

    /** The index of the selected video track, or -1 when none is selected or the player is not ready. */
    @Override
    public int getFormat() {
        MediaPlayer player = this.mediaPlayer;
        if (player == null || this.playState < STATE_PREPARED) {
            return -1;
        }
        try {
            return player.getSelectedTrack(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** The player state, one of the STATE_ values. */
    @Override
    public int getMode() {
        return this.playState;
    }

    /** A MediaPlayer does not tell how many bytes it fetched or cached: -1. */
    @Override
    public long getTotalBytes() {
        return -1L;
    }

    @Override
    public long getCachedBytes() {
        return -1L;
    }

    @Override
    public long getLoadedBytes() {
        return -1L;
    }

    /** Nor how many frames it dropped: -1. */
    @Override
    public long getDroppedFrames() {
        return -1L;
    }

    public void releasePlayer() {
        MediaPlayer player = this.mediaPlayer;
        this.mediaPlayer = null;
        this.playState = STATE_IDLE;
        if (player != null) {
            player.reset();
            player.release();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mp != this.mediaPlayer) {
            return;
        }
        this.playState = STATE_PREPARED;
        this.tracker.record("prepared");
        run();
        mp.start();
        this.playState = STATE_PLAYING;
        this.tracker.record("playing");
        zzs.zza.post(() -> {
            NullSafeParams view = this.playerView;
            if (view != null) {
                VideoPlayerView active = (VideoPlayerView) view;
                active.reportCanPlayThrough();
                active.setKeepScreenOn();
            }
        });
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        this.playState = STATE_ENDED;
        this.tracker.record("ended");
        this.surfaceHelper.wantsFocus = false;
        this.surfaceHelper.updateFocus();
        zzs.zza.post(() -> {
            NullSafeParams view = this.playerView;
            if (view != null) {
                ((VideoPlayerView) view).onPlaybackEnded();
            }
        });
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        this.playState = STATE_ERROR;
        this.tracker.record("error");
        zzs.zza.post(new ErrorReportTask(this, String.valueOf(what), String.valueOf(extra)));
        return true;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
        if (width != 0 && height != 0) {
            requestLayout();
        }
        zzs.zza.post(new ListenerNotifier2(this, width, height));
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        this.surface = new Surface(texture);
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.setSurface(this.surface);
        }
        zzs.zza.post(() -> {
            NullSafeParams view = this.playerView;
            if (view != null) {
                ((VideoPlayerView) view).sendVideoEvent("surfaceCreated");
            }
        });
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    /** The surface goes: the view overlays the last saved frame. */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.setSurface(null);
        }
        if (this.surface != null) {
            this.surface.release();
            this.surface = null;
        }
        zzs.zza.post(() -> {
            NullSafeParams view = this.playerView;
            if (view != null) {
                ((VideoPlayerView) view).restoreFrame();
            }
        });
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        this.state.onFrameUpdated(texture, this.playerView);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        zzs.zza.post(new WindowVisibilityNotifier(this, visibility));
    }
}
