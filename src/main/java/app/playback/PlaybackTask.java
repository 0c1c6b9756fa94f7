package app.playback;

/**
 * A step of playback work that app.compat.DispatchRunnable runs on demand.
 */
public interface PlaybackTask {
    void execute();
}
