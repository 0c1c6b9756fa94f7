/*
 * Holds static handlers for player listener events: every method takes an an.d_2 listener plus
 * event values and has an empty body, so a call neither reads its arguments nor touches the
 * listener. Nulls are therefore accepted for every parameter, and with no shared state the methods
 * can be called in any order and from any thread.
 */
package app.media;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.j.h_2;
import com.applovin.exoplayer2.m.o_2;

import java.util.List;

public final class ListenerCallbacks {
    /**
     * Old and new positions are neither compared nor stored, and the reason code is dropped as
     * well.
     */
    public static void onPositionDiscontinuity(an.d_2 listener, an.e_2 oldPosition, an.e_2 newPosition, int reason) {
    }

    public static void onTracksChanged(an.d_2 listener, ac tracks) {
    }

    public static void onPlaybackStateChange(an.d_2 listener, an state, an.c_2 events) {
    }

    public static void onRepeatModeChanged(an.d_2 listener, ba repeatMode, int repeatModeEnabled) {
    }

    public static void onAudioAttributesChanged(an.d_2 listener, a_2 audioAttributes) {
    }

    public static void onSkipSilenceChanged(an.d_2 listener, boolean skipSilenceEnabled) {
    }

    public static void onLoadingStarted(an.d_2 listener) {
    }

    public static void onMediaMetadataChanged(an.d_2 listener, ak mediaMetadata) {
    }

    public static void onShuffleChanged(an.d_2 listener, boolean shuffleModeEnabled) {
    }

    public static void onVideoSizeChanged(an.d_2 listener, ad videoSize, h_2 decoderCounters) {
    }

    /**
     * No range check is done on width or height; zero or negative sizes are accepted silently.
     */
    public static void onSurfaceSizeChanged(an.d_2 listener, int width, int height) {
    }

    public static void onPlaybackParametersChanged(an.d_2 listener, am playbackParameters) {
    }

    /**
     * The volume is not clamped, stored or forwarded.
     */
    public static void onVolumeChanged(an.d_2 listener, float volume) {
    }

    public static void onIsPlayingChanged(an.d_2 listener, boolean isPlaying) {
    }

    public static void onDeviceVolumeChanged(an.d_2 listener, int volume) {
    }

    public static void onRenderedFirstFrame(an.d_2 listener, int generationElapsedMs, boolean reason) {
    }

    public static void onCues(an.d_2 listener, ak deviceInfo) {
    }

    public static void onTimelineChanged(an.d_2 listener, boolean deviceVolume, int reason) {
    }

    public static void onLoadingChanged(an.d_2 listener, boolean isLoadingChanged) {
    }

    public static void onTrackSelectionChanged(an.d_2 listener, o_2 messageMarker) {
    }

    public static void onPlaybackSuppression(an.d_2 listener, int reason) {
    }

    public static void onEvents(an.d_2 listener, an.a_2 position) {
    }

    public static void onPlayerErrorChanged(an.d_2 listener, com.applovin.exoplayer2.o_2 shuffleModeEnabled) {
    }

    public static void onSeekProcessed(an.d_2 listener, int mediaItemTransitionReason) {
    }

    public static void onMediaItemTransition(an.d_2 listener, ab codecs, int i) {
    }

    /**
     * The list is never iterated, so an empty or null list behaves the same as any other.
     */
    public static void onCuesChanged(an.d_2 listener, List videoSize) {
    }
}
