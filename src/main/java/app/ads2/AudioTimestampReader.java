package app.ads2;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

/**
 * Reads playback timestamps from an AudioTrack into a reusable AudioTimestamp, keeping the
 * last raw frame position so 32-bit wrap-around can be undone.
 */
public final class AudioTimestampReader {
    public final AudioTrack audioTrack;
    public final AudioTimestamp audioTimestamp = new AudioTimestamp();
    public long rawTimestampFramePositionWrapCount;
    public long lastTimestampRawPositionFrames;
    public long lastTimestampPositionFrames;

    public AudioTimestampReader(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }
}
