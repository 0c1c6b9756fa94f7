package app.ads2;

/**
 * Base of the track selectors: holds the listener told when selections must be redone, until the
 * selector is released.
 */
public abstract class TrackSelectorBase {
    public InvalidationListener invalidationListener;

    /** Drops the listener; the selector is not used afterwards. */
    public void release() {
        this.invalidationListener = null;
    }

    /** Called when the player is reset. */
    public abstract void onReset();

    /** Called when the audio output capabilities change. */
    public abstract void setAudioCapabilities(LazyCacheHolder capabilities);
}
