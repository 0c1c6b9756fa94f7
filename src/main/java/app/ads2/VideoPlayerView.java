/*
 * A FrameLayout that hosts an ad video player in an inner container, with an optional transparent
 * cover and an optional label. It reports playback through the dispatcher as key/value event maps.
 * A ProgressPoller runs on the zzs.zza handler, restarted with a 250 ms delay when playback
 * starts, when the window is shown or when it gains focus, and stopped when it is hidden, loses
 * focus or playback ends. On each stop, savedPosition takes a snapshot of lastReportedTime, which
 * reportCanPlayThrough then checks. The keep-screen-on window flag is added at playback start and
 * cleared later only if this view was the one that added it.
 */
package app.ads2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

import java.util.HashMap;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class VideoPlayerView extends FrameLayout implements NullSafeParams {

    /**
     * No shown code reads this constant.
     */
    public static final int UNSET_STATE = 0;
    public final FrameLayout container;
    public final BaseVideoView player;
    public final View coverView;
    public final ImageView frameView;
    public final VideoHost dispatcher;
    public final TickReporter reporter;
    public final Integer playerId;
    public long lastReportedTime;
    public boolean spinnerEnabled;
    public Bitmap frameBitmap;
    public boolean bitmapShown;
    public final long reportIntervalMs;
    public final ProgressPoller progressPoller;
    public long savedPosition;
    public boolean hadKeepScreenOn;
    public boolean keepScreenOn;
    public boolean playbackStarted;
    public String sourceUrl;
    public String[] extraParams;

    public VideoPlayerView(Context context, Event dispatcher, int playerType, boolean muted, TickReporter reporter, ExtraParams extraParams, Integer playerId) {
        super(context);

        this.dispatcher = dispatcher;
        this.reporter = reporter;

        this.container = new FrameLayout(context);
        // -1 is MATCH_PARENT, so the container fills this view until setVideoBounds gives it
        // explicit size and margins.
        this.addView(this.container, new LayoutParams(-1, -1));
        Guards.INSTANCE.check(dispatcher.zzm());
        PlayerConfig requestData = dispatcher.zzm().zza;
        SignalSettings adFormat = dispatcher.zzp();
        String placementId = dispatcher.getPlacementId();
        LinkedRecord mediationInfo = dispatcher.zzn();
        VideoStatsTracker listener = new VideoStatsTracker(context, adFormat, placementId, reporter, mediationInfo);
        BaseVideoView baseVideoView;
        // Type 2 builds an AdHolder with the first tracker. Any other value builds an AdViewState
        // with a fresh tracker made from the same inputs and with the video options' enabled
        // state.
        if (playerType == 2) {
            dispatcher.getVideoOptions().getClass();
            baseVideoView = new AdHolder(context, extraParams, dispatcher, listener, playerId, muted);
        } else {
            Object sharedState = AdViewState.SHARED_STATE;
            boolean muted2 = dispatcher.getVideoOptions().isEnabled();
            SignalSettings adFormat1 = dispatcher.zzp();
            String placementId1 = dispatcher.getPlacementId();
            LinkedRecord mediationInfo1 = dispatcher.zzn();
            VideoStatsTracker listener1 = new VideoStatsTracker(context, adFormat1, placementId1, reporter, mediationInfo1);
            baseVideoView = new AdViewState(context, dispatcher, listener1, playerId, muted, muted2);
        }
        this.player = baseVideoView;
        this.playerId = playerId;
        this.coverView = new View(context);
        // Color 0 is fully transparent, so the cover does not hide the video beneath it.
        this.coverView.setBackgroundColor(0);
        // Gravity 17 is CENTER, so the player is centered within the container.
        this.container.addView(this.player, new LayoutParams(-1, -1, 17));
        if ((Boolean)zzba.zzc().do__2((BooleanFlag) AdConstants.ADD_COVER_VIEW)) {
            this.container.addView(this.coverView, new LayoutParams(-1, -1));
            // Brought to the front so the cover sits above the player inside the container.
            this.container.bringChildToFront(this.coverView);
        }
        if ((Boolean)zzba.zzc().do__2((BooleanFlag)AdConstants.SHOW_PLAYER_LABEL)) {
            // This comes after the player is assigned, because showWatermark needs the player to
            // build its label text.
            showWatermark();
        }
        this.frameView = new ImageView(context);
        // The interval and the spinner flag are read once, so later flag changes do not affect
        // this view.
        this.reportIntervalMs = (Long)zzba.zzc().do__2((LongFlag) AdConstants.REPORT_INTERVAL);
        this.spinnerEnabled = (Boolean)zzba.zzc().do__2((BooleanFlag)AdConstants.SPINNER_USED);
        if (this.reporter != null) {
            // The reporter is optional; when present it records the spinner setting as "1" or "0".
            this.reporter.addParam("spinner_used", this.spinnerEnabled ? "1" : "0");
        }
        this.progressPoller = new ProgressPoller(this);
        // Runs last, once every field has been assigned.
        this.player.attach(this);
    }

    /**
     * Sends a timeupdate event only when the player position is positive and differs from the last
     * one reported.
     */
    public final void reportTimeUpdate() {
        BaseVideoView baseVideoView = this.player;
        if (baseVideoView != null) {
            long l = baseVideoView.getPosition();
            if (this.lastReportedTime != l && l > 0L) {
                // Milliseconds become seconds: a position of 1500 is sent as "1.5".
                float sec = (float)l / 1000.0f;
                if ((Boolean) zzba.zzc().do__2(AdConstants.DETAILED_TIME_UPDATE)) {
                    sendVideoEvent("timeupdate", "time", String.valueOf(sec), "totalBytes", String.valueOf(baseVideoView.getTotalBytes()), "qoeCachedBytes", String.valueOf(baseVideoView.getCachedBytes()), "qoeLoadedBytes", String.valueOf(baseVideoView.getLoadedBytes()), "droppedFrames", String.valueOf(baseVideoView.getDroppedFrames()), "reportTime", String.valueOf(zzt.zzB().currentTimeMillis()));
                } else {
                    sendVideoEvent("timeupdate", "time", String.valueOf(sec));
                }

                // Recorded after sending, so repeated polls at the same position send nothing.
                this.lastReportedTime = l;
            }
        }
    }

    public final void setKeepScreenOn() {
        if ((Boolean)zzba.zzc().do__2((BooleanFlag)AdConstants.POLL_ON_PLAYBACK)) {
            ProgressPoller poller = this.progressPoller;
            poller.stopped = false;
            // Removing first ensures only one pending poll, even when this runs more than once.
            zzs.zza.removeCallbacks(poller);
            zzs.zza.postDelayed(poller, 250L);
        }

        // The keepScreenOn guard stops a second call from reading back this view's own flag and
        // wrongly recording it as already set.
        if (this.dispatcher.zzk() != null && !this.keepScreenOn) {
            // 128 is the keep-screen-on window flag. The earlier state is saved so it can be left
            // untouched later.
            this.hadKeepScreenOn = (this.dispatcher.zzk().getWindow().getAttributes().flags & 128) != 0;
            if (!this.hadKeepScreenOn) {
                this.dispatcher.zzk().getWindow().addFlags(128);
                this.keepScreenOn = true;
            }
        }

        this.playbackStarted = true;
    }

    /**
     * Clears the flag only when this view added it, so a flag already set by someone else stays in
     * place.
     */
    public final void clearKeepScreenOn() {
        if (this.dispatcher.zzk() != null) {
            if (this.keepScreenOn) {
                if (!this.hadKeepScreenOn) {
                    this.dispatcher.zzk().getWindow().clearFlags(128);
                    this.keepScreenOn = false;
                }
            }
        }
    }

    public final void setVideoBounds(int x, int y, int width, int height) {
        if (zze.zzc()) {
            String msg1 = "Set video bounds to x:" + x + ";y:" + y + ";w:" + width + ";h:" + height;
            zze.zza(msg1);
        }

        // A zero width or a zero height leaves the current layout unchanged.
        if (width != 0) {
            if (height != 0) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
                // Only the left and top margins are set, which places the container at x, y inside
                // this view.
                layoutParams.setMargins(x, y, 0, 0);
                this.container.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
                this.requestLayout();
            }
        }
    }

    /**
     * Sizes the frame bitmap to the view size divided by the flag divisor, with at least 1 pixel
     * per side. With a divisor of 4, a 1280×720 frame gives 320×180.
     */
    public final void updateFrameBitmap(int width, int height) {
        if (this.spinnerEnabled) {
            int scale = Math.max(width / (Integer)zzba.zzc().do__2(AdConstants.FRAME_SCALE_DIVISOR), 1);
            int h = Math.max(height / (Integer)zzba.zzc().do__2(AdConstants.FRAME_SCALE_DIVISOR), 1);
            // A bitmap that already has the target size is kept.
            if (this.frameBitmap != null) {
                if (this.frameBitmap.getWidth() == scale) {
                    if (this.frameBitmap.getHeight() == h) {
                        return;
                    }
                }
            }
            this.frameBitmap = Bitmap.createBitmap(scale, h, Bitmap.Config.ARGB_8888);
            // A new bitmap has no content yet, so bitmapShown is reset.
            this.bitmapShown = false;
        }
    }

    /**
     * The poller stops before the ended event is sent, and the screen flag is released last.
     */
    public final void onPlaybackEnded() {
        if ((Boolean)zzba.zzc().do__2((BooleanFlag)AdConstants.POLL_ON_PLAYBACK)) {
            this.progressPoller.stop();
        }

        this.sendVideoEvent("ended");
        this.clearKeepScreenOn();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        // Visibility 0 is VISIBLE; any other value counts as hidden.
        boolean visible = visibility == 0;
        ProgressPoller poller = this.progressPoller;
        if (visible) {
            poller.stopped = false;
            zzs.zza.removeCallbacks(poller);
            zzs.zza.postDelayed(poller, 250L);
        } else {
            poller.stop();
            // When hidden, the last reported position is saved for reportCanPlayThrough.
            this.savedPosition = this.lastReportedTime;
        }

        // The VisibilityRunnable is posted to the handler, so it runs after this callback returns.
        zzs.zza.post((Runnable)(new VisibilityRunnable(this, visible)));
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Handles focus the same way as visibility: poll while focused, stop and save the position
        // otherwise.
        ProgressPoller poller = this.progressPoller;
        if (hasWindowFocus) {
            poller.stopped = false;
            zzs.zza.removeCallbacks(poller);
            zzs.zza.postDelayed(poller, 250L);
        } else {
            poller.stop();
            this.savedPosition = this.lastReportedTime;
        }

        zzs.zza.post((Runnable)(new FocusRunnable(0, this, hasWindowFocus)));
    }

    @Override
    public final void finalize() throws Throwable {
        // The poller is stopped and the player is handed to PlayerRunnable on the background
        // executor; the finally block makes sure super.finalize runs even if that throws.
        try {
            this.progressPoller.stop();
            BaseVideoView view = this.player;
            if (view != null) {
                AdExecutors.BACKGROUND.execute(new PlayerRunnable(view, 0));
            }
        } finally {
            super.finalize();
        }

    }

    /**
     * Builds the event map and passes it to the dispatcher as onVideoEvent.
     */
    public final void sendVideoEvent(String event, String... args) {
        HashMap<String, String> eventData = new HashMap<>();
        BaseVideoView view = this.player;
        Integer playerId;
        if (view != null) {
            // The player's surfaceId is used when a player exists; otherwise the id given to the
            // constructor is used.
            playerId = view.surfaceId;
        } else {
            playerId = this.playerId;
        }

        if (playerId != null) {
            eventData.put("playerId", ((Object)playerId).toString());
        }

        // The event name is put after playerId, and the args are put after both, so a key of
        // "event" or "playerId" in args replaces them.
        eventData.put("event", event);
        // Arguments alternate between keys and values.
        String currentKey = (String)null;
        // The pairs ("time", "1.5") become time=1.5. A trailing key with no value is dropped.
        for (String entry : args) {
            if (currentKey == null) {
                currentKey = entry;
            } else {
                eventData.put(currentKey, entry);
                currentKey = (String)null;
            }
        }

        this.dispatcher.dispatchEvent("onVideoEvent", eventData);
    }

    /**
     * Adds a centered, wrap-content label with red text on yellow, naming the player through
     * describe(), and brings it above the other children.
     */
    public final void showWatermark() {
        BaseVideoView view = this.player;
        if (view != null) {
            Context context = view.getContext();
            TextView watermarkView = new TextView(context);
            watermarkView.setText("AdMob - ".concat(view.describe()));
            watermarkView.setTextColor(-65536);
            watermarkView.setBackgroundColor(-256);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2, 17);
            this.container.addView((View)watermarkView, layoutParams);
            this.container.bringChildToFront((View)watermarkView);
        }
    }

    /**
     * Shows the last frame bitmap over the video when one is marked shown, then stops polling,
     * saves the position and posts RunnableTask2.
     */
    public final void restoreFrame() {
        if (this.bitmapShown) {
            if (this.frameBitmap != null) {
                ImageView frameView = this.frameView;
                boolean alreadyAdded = frameView.getParent() != null;
                // The parent check skips adding the frame view when it is already attached, since
                // Android rejects adding a view that already has a parent.
                if (!alreadyAdded) {
                    this.frameView.setImageBitmap(this.frameBitmap);
                    this.frameView.invalidate();
                    this.container.addView(this.frameView, new LayoutParams(-1, -1));
                    this.container.bringChildToFront(this.frameView);
                }
            }
        }

        this.progressPoller.stop();
        this.savedPosition = this.lastReportedTime;
        zzs.zza.post(new RunnableTask2(this, 0));
    }

    public final void reportCanPlayThrough() {
        BaseVideoView player = this.player;
        if (player != null) {
            // Runs only while savedPosition is 0, that is, when no positive position was saved by
            // an earlier hide, focus loss or restoreFrame.
            if (this.savedPosition == 0L) {
                int duration = (int) player.getDuration();
                int width = player.getVideoWidth();
                int height = player.getVideoHeight();
                // The duration in milliseconds is sent in seconds: 30000 becomes "30.0".
                float sec = (float)duration / 1000.0f;
                sendVideoEvent("canplaythrough", "duration", String.valueOf(sec), "videoWidth", String.valueOf(width), "videoHeight", String.valueOf(height));
            }
        }
    }
}
