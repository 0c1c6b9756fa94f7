/*
 * Source of a timestamp and of current and transformed playback parameters.
 */
package app.ads2;

public interface ClockSource {
    long getTimestamp();

    PlaybackParameters getCurrent();

    PlaybackParameters transform(PlaybackParameters mark);
}
