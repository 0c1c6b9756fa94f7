/*
 * Provides the same kind of empty handlers for an an.b_2 listener: each static method ignores its
 * listener and arguments and returns at once. Four are marked @Deprecated, which only produces
 * compile-time warnings for callers; they behave like the rest.
 */
package app.media;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.j.h_2;

public final class ListenerStubs {
    @Deprecated
    public static void onDeviceInfoChanged(an.b_2 listener, boolean volume, int muted) {
    }

    /**
     * The two positions are never read, so passing null or the same object twice makes no
     * difference.
     */
    public static void onPositionDiscontinuityEvent(an.b_2 listener, an.e_2 oldPosition, an.e_2 newPosition, int reason) {
    }

    @Deprecated
    public static void onPlayerErrorLegacy(an.b_2 listener) {
    }

    public static void onPlaybackSuppressionChanged(an.b_2 listener, int playbackSuppressionReason) {
    }

    public static void onAudioAttributesEvent(an.b_2 listener, ak audioAttributes) {
    }

    public static void onMediaItemEvent(an.b_2 listener, ab mediaItem, int mediaItemTransitionReason) {
    }

    /**
     * Neither the state object nor the events set is inspected.
     */
    public static void onPlaybackStateEvent(an.b_2 listener, an state, an.c_2 events) {
    }

    public static void onVideoSizeEvent(an.b_2 listener, boolean width, int height) {
    }

    public static void onMetadataEvent(an.b_2 listener, ak mediaMetadata) {
    }

    public static void onRepeatModeEvent(an.b_2 listener, ba repeatMode, int modeEnabled) {
    }

    public static void onTracksEvent(an.b_2 listener, ac tracks) {
    }

    public static void onVolumeEvent(an.b_2 listener, int volume) {
    }

    public static void onDeviceVolumeEvent(an.b_2 listener, boolean muted) {
    }

    public static void onPlaybackParametersEvent(an.b_2 listener, am playbackParameters) {
    }

    @Deprecated
    public static void onCuesEvent(an.b_2 listener, int volume) {
    }

    public static void onTimelineEvent(an.b_2 listener, boolean timeline) {
    }

    public static void onTrackSelectionEvent(an.b_2 listener, boolean isLoading) {
    }

    public static void onVideoFrameEvent(an.b_2 listener, ad videoSize, h_2 decoderCountersMessage) {
    }

    /**
     * The error code is discarded rather than raised or logged.
     */
    public static void onErrorEvent(an.b_2 listener, int error) {
    }

    public static void onEventsChanged(an.b_2 listener, an.a_2 position) {
    }

    @Deprecated
    public static void onLoadingEvent(an.b_2 listener, boolean isLoading) {
    }
}
