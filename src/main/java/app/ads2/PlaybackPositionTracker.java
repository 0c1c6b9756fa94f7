/*
 * Tracks how far an AudioTrack has played by turning its 32-bit playback head into a 64-bit frame
 * count. setAudioTrack must run before the position methods, because they read the track and the
 * state that setup resets. getPlaybackPositionUs corrects the raw head in three ways: it adds an
 * offset carried across a paused reset on corrected outputs, it holds the last value while the
 * head reads 0 during playback on SDK 29 and below, and it counts wraparounds. isStalled compares
 * a written-frame count against that position.
 */
package app.ads2;

import android.media.AudioTrack;
import android.os.SystemClock;

import java.lang.reflect.Method;

public final class PlaybackPositionTracker {

    public final AudioSinkListener listener;
    public AudioTrack audioTrack;
    public Method getLatencyMethod;
    public int sampleRate;
    public boolean isPassthrough;
    public boolean needsLatencyCorrection;
    public int bytesPerFrame;//编码格式下存储字节数
    public int bufferSize;//缓冲字节
    public long bufferSizeUs;
    public PlaybackTimer timer;
    public boolean isStarted;
    public long lastRawPosition;
    public long lastCallTimeMs;
    public boolean usesHeadCorrection;
    /**
     * Added to raw head positions when latency correction is on; it is set from lastRawPosition
     * when a paused head reads 0.
     */
    public long rawPositionOffset;
    public long lastUnderrunMs;
    /**
     * Counts the wraps of the 32-bit head seen so far; each one adds 2^32 to later results.
     */
    public long wrapCount;
    public long resetCountUs;
    public float playbackSpeed;//当前播放比率
    public long pendingOffset;
    public long lastPositionUs;
    public long maxPositionUs;
    public boolean pendingReset;
    public final long[] positionSamples;
    public int bufferedFrames;
    public long accumulatedFrames;
    public long startTimeUs;
    public long pauseOffsetUs;
    public long stopTimestampUs;
    /**
     * elapsedRealtime in milliseconds when a zero head was first seen during playback, or the
     * unset sentinel.
     */
    public long stallStartMs;
    public long cachedPositionUs;
    public int channelCount;

    public PlaybackPositionTracker(AudioSinkListener trackListener) {
        this.listener = trackListener;
        int sdkInt = ConfigConstants.SDK_INT;
        try {
            // getLatency is looked up by reflection, and a null parameter-type array counts as no
            // parameters. If the method is missing, the field stays null.
            getLatencyMethod = AudioTrack.class.getMethod("getLatency", null);
        } catch (NoSuchMethodException e) {
            // There's no guarantee this method exists. Do nothing.
        }
        positionSamples = new long[10];
    }

    //设置轨道时限配置
    public void setAudioTrack(
            AudioTrack audioTrack,
            boolean outputEncodingIsPassthrough,
            int outputEncoding,
            int outputPcmFrameSize,
            int bufferSize) {
        this.audioTrack = audioTrack;//添加播放组件
        this.bytesPerFrame = outputPcmFrameSize;
        this.bufferSize = bufferSize;
        this.timer = new PlaybackTimer(audioTrack);
        this.sampleRate = audioTrack.getSampleRate();
        // Latency correction applies only to passthrough output below SDK 23 whose encoding is 5
        // or 6.
        this.needsLatencyCorrection =
                outputEncodingIsPassthrough
                        && ConfigConstants.SDK_INT < 23
                        && (outputEncoding == 5 || outputEncoding == 6);//设置延迟适配规则
        this.isPassthrough = ConfigConstants.isEncodingLinearPcm(outputEncoding);
        // -9223372036854775807L 表示未设置
        bufferSizeUs = isPassthrough ? bufferSize / outputPcmFrameSize * 1000000L / sampleRate : -9223372036854775807L;
        // Clears the per-track counters so a new track starts with no wraps, no offset, no stall
        // and no stop time.
        lastRawPosition = 0;
        wrapCount = 0;
        rawPositionOffset = 0;
        pendingReset = false;
        stopTimestampUs = -9223372036854775807L;
        stallStartMs = -9223372036854775807L;
        pendingOffset = 0;
        accumulatedFrames = 0;
        playbackSpeed = 1.0f;//初始化播放速度
    }

    /**
     * 获取当前播放帧位置
     */
    public long getPlaybackPositionUs() {
        // With a stop time set, the position is extrapolated: microseconds elapsed since the stop,
        // times sampleRate / 1,000,000, gives frames. These are added to pauseOffsetUs and capped
        // at maxPositionUs. Example: 50,000 µs elapsed at 48,000 Hz adds 2,400 frames.
        if (stopTimestampUs != -9223372036854775807L) {
            long elapsedTimeSinceStopUs =
                    (SystemClock.elapsedRealtime() * 1000 - stopTimestampUs) * sampleRate / 1000000L;
            return Math.min(maxPositionUs, pauseOffsetUs + elapsedTimeSinceStopUs);
        }

        int state = audioTrack.getPlayState();
        // A stopped track returns 0 and leaves the wrap, offset and stall state untouched.
        if (state == AudioTrack.PLAYSTATE_STOPPED) {
            // The audio track hasn't been started.
            return 0;
        }

        // The int head is treated as unsigned 32-bit, so masking with 0xFFFFFFFFL keeps it
        // non-negative; for example, -1 becomes 4,294,967,295.
        long rawPlaybackHeadPosition = 0xFFFFFFFFL & audioTrack.getPlaybackHeadPosition();
        if (needsLatencyCorrection) {
            // On corrected outputs, a paused head that reads 0 is treated as a reset, and the last
            // seen position becomes the offset added from then on.
            if (state == AudioTrack.PLAYSTATE_PAUSED && rawPlaybackHeadPosition == 0) {
                rawPositionOffset = lastRawPosition;//设置当前偏移量
            }
            rawPlaybackHeadPosition += rawPositionOffset;//偏移量计算
        }

        if (ConfigConstants.SDK_INT <= 29) {
            // On SDK 29 and below, a head of 0 while playing after earlier progress is held over.
            // The first such read stamps stallStartMs, and the last raw position is returned
            // without any other state change. Any other read clears the stamp.
            if (rawPlaybackHeadPosition == 0
                    && lastRawPosition > 0
                    && state == AudioTrack.PLAYSTATE_PLAYING) {
                if (stallStartMs == -9223372036854775807L) {
                    stallStartMs = SystemClock.elapsedRealtime();
                }
                return lastRawPosition;
            } else {
                stallStartMs = -9223372036854775807L;
            }
        }

        // A raw value below the last one means the 32-bit counter wrapped. Example: last
        // 4,294,967,000, now 200, so wrapCount becomes 1 and the result is 200 + 4,294,967,296.
        if (lastRawPosition > rawPlaybackHeadPosition) {
            //32 位播放头位置回绕
            wrapCount++;
        }
        lastRawPosition = rawPlaybackHeadPosition;
        //返回总显示帧数
        return rawPlaybackHeadPosition + (wrapCount << 32);
    }



    public boolean isStalled(long writtenFrames) {
        // getPlaybackPositionUs can run twice here, and each call may update the wrap, offset and
        // stall state, so isStalled is not read-only.
        return writtenFrames > getPlaybackPositionUs()
                || (needsLatencyCorrection && audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED && getPlaybackPositionUs() == 0);
    }
}
