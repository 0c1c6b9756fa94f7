package app.ads2;

/**
 * Ad content that keeps the media-content-changed listener; the listener is read and written under
 * lock.
 */
public class MediaContentListenerHolder {
    public final Object lock = new Object();
    public MediaContentChangedProxy listener;
}
