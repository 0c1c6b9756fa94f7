/*
 * Collects static entry points for player events, one per event. Each takes the b_2 player and, in
 * all but one method, a b_2.a_2 event time, followed by values specific to that event. Every
 * method body is empty, so a call only evaluates its arguments at the call site and then returns,
 * keeping no state and throwing nothing of its own. No method depends on another, so they can be
 * called in any order, from any thread, with null arguments.
 */
package app.callback;

import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.m.o_2;
import com.applovin.exoplayer2.v_2;

import java.io.IOException;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one. All
 * members are static, so callers use the class name and never need an instance.
 */
public final class AnalyticsEvents {
    /**
     * As in every method here, neither player nor eventTime is read, so passing null for either is
     * harmless.
     */
    public static void onSeekStarted(
            b_2 player,
            b_2.a_2 eventTime) {}

    public static void onSeekProcessed(
            b_2 player,
            b_2.a_2 eventTime) {}

    public static void onDecoderInitialized(
            b_2 player,
            b_2.a_2 eventTime,
            e_2 counters) {}

    public static void onDecoderName(
            b_2 player,
            b_2.a_2 eventTime,
            String decoderName) {}

    /**
     * onLoadStarted, onLoadCanceled and onLoadCompleted share this j_2 and m_2 parameter pair, so
     * one load's objects can be passed to any of them unchanged.
     */
    public static void onLoadCompleted(
            b_2 player,
            b_2.a_2 eventTime,
            j_2 loadEventInfo,
            m_2 mediaLoadData) {}

    @Deprecated
    public static void onRendererState(
            b_2 player,
            b_2.a_2 eventTime,
            int index,
            String name,
            long elapsedMs) {}

    @Deprecated
    public static void onFormatChanged(
            b_2 player,
            b_2.a_2 eventTime,
            v_2 format) {}

    public static void onDroppedFrames(
            b_2 player,
            b_2.a_2 eventTime,
            int count,
            long elapsedMs) {}

    /**
     * The long argument is ignored, so no range is enforced: zero or negative values are accepted
     * like any other.
     */
    public static void onBufferingStarted(
            b_2 player,
            b_2.a_2 eventTime,
            long totalLoadTimeMs) {}

    /**
     * If two int values are passed, the call compiles in either order, because the first int
     * widens to long; a long given as the last argument is rejected by the compiler.
     */
    public static void onBandwidthEstimate(
            b_2 player,
            b_2.a_2 eventTime,
            long totalLoadTimeMs,
            int totalBytesLoaded) {}

    public static void onTimelineChanged(
            b_2 player,
            b_2.a_2 eventTime,
            ab timeline,
            int reason) {}

    @Deprecated
    public static void onRendererUnderrun(
            b_2 player,
            b_2.a_2 eventTime,
            String name,
            long elapsedMs) {}

    /**
     * Its parameter list (v_2 then h_2) is identical to onVideoDecoderInput's, so a call made to
     * the wrong one of the two is not caught at compile time.
     */
    public static void onVideoSizeChanged(
            b_2 player,
            b_2.a_2 eventTime,
            v_2 format,
            h_2 decoderCounters) {}

    public static void onMetadataReceived(
            b_2 player,
            b_2.a_2 eventTime,
            o_2 metaData) {}

    @Deprecated
    public static void onPlaybackStarted(
            b_2 player,
            b_2.a_2 eventTime) {}

    public static void onAudioError(
            b_2 player,
            b_2.a_2 eventTime,
            Exception audioError) {}

    /**
     * Nothing reads the int and two long values, so none is checked for sign or overflow.
     */
    public static void onAudioPositionDrift(
            b_2 player,
            b_2.a_2 eventTime,
            int bufferedPlaybackTime,
            long playbackPositionMs,
            long elapsedSinceLastFeedMs) {}

    @Deprecated
    public static void onAudioInputFormat(
            b_2 player,
            b_2.a_2 eventTime,
            v_2 format) {}

    public static void onAudioDecoderReleased(
            b_2 player,
            b_2.a_2 eventTime,
            String decoderName) {}

    public static void onPlaybackParametersChanged(
            b_2 player,
            b_2.a_2 eventTime,
            ac playbackParameters) {}

    public static void onVideoDecoderInput(
            b_2 player,
            b_2.a_2 eventTime,
            v_2 format,
            h_2 decoderCounters) {}

    public static void onRepeatModeChanged(
            b_2 player,
            b_2.a_2 eventTime,
            int repeatMode) {}

    @Deprecated
    public static void onVideoDecoderReleased(
            b_2 player,
            b_2.a_2 eventTime,
            String name,
            long elapsedMs) {}

    @Deprecated
    public static void onVideoDecoderError(
            b_2 player,
            b_2.a_2 eventTime,
            int count,
            e_2 decoderCounters) {}

    /**
     * The signature matches onAudioDecoderInitializedAt exactly, so mixing up the two still
     * compiles.
     */
    public static void onVideoDecoderInitializedAt(
            b_2 player,
            b_2.a_2 eventTime,
            String decoderName,
            long initializedTimestampMs,
            long initializationDurationMs) {}

    public static void onLoadingChanged(
            b_2 player,
            b_2.a_2 eventTime,
            boolean isLoading) {}

    public static void onVolumeChanged(
            b_2 player,
            b_2.a_2 eventTime,
            float state) {}

    public static void onPlaybackStateChanged(
            b_2 player,
            b_2.a_2 eventTime,
            int state) {}

    /**
     * Nothing compares the two an.e_2 positions, so the same object may be passed for both.
     */
    public static void onPositionDiscontinuity(
            b_2 player,
            b_2.a_2 eventTime,
            an.e_2 oldPosition,
            an.e_2 newPosition,
            int reason) {}

    /**
     * Width is an int while the next two values are longs. An int argument widens to long on its
     * own, but a long passed as width needs an explicit cast.
     */
    public static void onSurfaceSizeChanged(
            b_2 player,
            b_2.a_2 eventTime,
            int width,
            long height,
            long count) {}

    @Deprecated
    public static void onPlayWhenReadyChanged(
            b_2 player,
            b_2.a_2 eventTime,
            boolean playWhenReady,
            int playWhenReadyChangeReason) {}

    public static void onPlayerStateChanged(
            b_2 player,
            b_2.a_2 eventTime,
            boolean playWhenReady,
            int playbackState) {}

    @Deprecated
    public static void onPlaybackSuppressed(
            b_2 player,
            b_2.a_2 eventTime) {}

    public static void onAudioSessionId(
            b_2 player,
            b_2.a_2 eventTime,
            int audioSessionId) {}

    public static void onDecoderError(
            b_2 player,
            b_2.a_2 eventTime,
            e_2 decoderCounters) {}

    public static void onLoadStarted(
            b_2 player,
            b_2.a_2 eventTime,
            j_2 loadEventInfo,
            m_2 mediaLoadData) {}

    public static void onAudioDecoderInput(
            b_2 player,
            b_2.a_2 eventTime,
            e_2 decoderCounters) {}

    public static void onVideoSizeUnknown(
            b_2 player,
            b_2.a_2 eventTime,
            int videoWidth,
            int videoHeight) {}

    public static void onLoadError(
            b_2 player,
            b_2.a_2 eventTime,
            Exception error) {}

    public static void onIsPlayingChanged(
            b_2 player,
            b_2.a_2 eventTime,
            boolean isPlaying) {}

    public static void onPlayerError(
            b_2 player,
            b_2.a_2 eventTime,
            Exception error) {}

    /**
     * Accepts any Object, including null, boxed numbers or strings, plus a long reason.
     */
    public static void onMediaItemTransition(
            b_2 player,
            b_2.a_2 eventTime,
            Object object,
            long reason) {}

    /**
     * This is the only method without a b_2.a_2 event time. Code that passes an event time to
     * every handler needs a separate call shape here.
     */
    public static void onTracksChanged(
            b_2 player,
            an tracks,
            b_2.b_3 trackSelections) {}

    /**
     * This a_2 is the type imported from com.applovin.exoplayer2.g, not the nested b_2.a_2 used
     * for event time.
     */
    public static void onPlaybackEvent(b_2 player,
                                b_2.a_2 eventTime,
                                a_2 state) {}

    public static void onRenderedFirstFrame(
            b_2 player,
            b_2.a_2 eventTime) {}

    @Deprecated
    public static void onSkipSilenceChanged(
            b_2 player,
            b_2.a_2 eventTime,
            int collapsedSpeedMs) {}

    /**
     * The second payload is written with its full package name because h_2 is already imported
     * from com.applovin.exoplayer2.c, and Java cannot import two types under one simple name.
     */
    public static void onMediaLoadStarted(
            b_2 player,
            b_2.a_2 eventTime,
            ad mediaLoadData,
            com.applovin.exoplayer2.j.h_2 mediaLoadData1) {}

    public static void onAudioDecoderReleasedWith(
            b_2 player,
            b_2.a_2 eventTime,
            e_2 decoderCounters) {}

    public static void onLoadCanceled(
            b_2 player,
            b_2.a_2 eventTime,
            j_2 loadEventInfo,
            m_2 mediaLoadData) {}

    public static void onAudioDecoderInitializedAt(
            b_2 player,
            b_2.a_2 eventTime,
            String decoderName,
            long initializedTimestampMs,
            long initializationDurationMs) {}

    public static void onAudioAttributesChanged(
            b_2 player,
            b_2.a_2 eventTime,
            ak audioAttributes) {}

    /**
     * The IOException arrives as an ordinary value and no throws clause is declared, so callers
     * hand the error over instead of throwing it.
     */
    public static void onLoadFailed(
            b_2 player,
            b_2.a_2 eventTime,
            j_2 loadEventInfo,
            m_2 mediaLoadData,
            IOException error,
            boolean wasCanceled) {}

    @Deprecated
    public static void onAudioUnderrun(
            b_2 player,
            b_2.a_2 eventTime,
            int bufferSize,
            e_2 decoderCounters) {}

    public static void onVideoError(
            b_2 player,
            b_2.a_2 eventTime,
            Exception videoError) {}

    @Deprecated
    public static void onVideoInputFormat(
            b_2 player,
            b_2.a_2 eventTime,
            int droppedFrames,
            v_2 count) {}

    /**
     * Takes an am object, whereas onPlayerError and onLoadError take a plain Exception.
     */
    public static void onPlayerErrorChanged(
            b_2 player,
            b_2.a_2 eventTime,
            am error) {}

    public static void onLoadCompletedWith(
            b_2 player,
            b_2.a_2 eventTime,
            m_2 mediaLoadData) {}

    @Deprecated
    public static void onPlaybackEnded(
            b_2 player,
            b_2.a_2 eventTime) {}

    public static void onSeekCompleted(
            b_2 player,
            b_2.a_2 eventTime) {}

    /**
     * Three ints and a float. An int given for the float widens without a cast, so a swapped
     * argument order can compile unnoticed.
     */
    @Deprecated
    public static void onVideoFrameProcessed(
            b_2 player,
            b_2.a_2 eventTime,
            int bufferSize,
            int height,
            int width,
            float pixelWidthHeightRatio) {}

    @Deprecated
    public static void onShuffleModeChanged(
            b_2 player,
            b_2.a_2 eventTime,
            boolean state) {}

    public static void onSessionStateChanged(
            b_2 player,
            b_2.a_2 eventTime,
            boolean eventListener) {}

    public static void onVideoDecoderCounters(
            b_2 player,
            b_2.a_2 eventTime,
            int videoDecoderCounters) {}

    public static void onAudioStreamChanged(
            b_2 player,
            b_2.a_2 eventTime,
            an.a_2 audioStreamType) {}

    public static void onLoadingStateChanged(
            b_2 player,
            b_2.a_2 eventTime,
            boolean eventTime1) {}

    public static void onMediaChanged(
            b_2 player,
            b_2.a_2 eventTime) {}

    /**
     * frameIndex is an int, so a caller holding a long count must narrow it before the call.
     */
    public static void onVideoFrameRendered(
            b_2 player,
            b_2.a_2 eventTime,
            int frameIndex) {}
}
