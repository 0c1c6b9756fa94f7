package app.ads2;

/**
 * Told by a PlaybackPositionTracker about the audio track it follows.
 */
public interface AudioSinkListener {
}
