package app.ads2;

/**
 * Told when the app moves between foreground and background: onToggle(true) when an activity
 * resumes after the app was in the background, onToggle(false) once the app stayed paused past
 * the tracker's timeout.
 */
public interface ActivityListener {
    void onToggle(boolean inForeground);
}
