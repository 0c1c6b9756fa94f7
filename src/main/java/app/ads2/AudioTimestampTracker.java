/*
 * Holds an AudioTrack with one reusable AudioTimestamp, plus mutable base-frame, base-time and
 * last-frame fields that the shown code never sets.
 */
package app.ads2;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampTracker {
    public final AudioTrack audioTrack;
    public final AudioTimestamp timestamp;
    public long baseFramePosition;
    public long baseNanoTime;
    public long lastFramePosition;

    public AudioTimestampTracker(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
        this.timestamp = new AudioTimestamp();
    }
}
