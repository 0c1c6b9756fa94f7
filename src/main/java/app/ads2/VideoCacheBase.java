package app.ads2;

import java.lang.ref.WeakReference;

/**
 * A cache for ad videos. It keeps the listener that asked for caching only weakly, so a released
 * ad view is not held alive by a running cache, and tells that listener how each attempt ended.
 */
public abstract class VideoCacheBase {
    /** The listener, while it is still reachable. */
    public final WeakReference callbackRef;

    public VideoCacheBase(VideoCacheListener callback) {
        this.callbackRef = new WeakReference(callback);
    }

    /** Stops caching and frees what the cache holds. */
    public abstract void release();

    /** Caches the video at the URL; true when it was stored. */
    public abstract boolean store(String videoUrl);

    /**
     * Tells the listener, if it is still reachable, how caching the URL ended: the cache key it
     * used, a short reason and a message.
     */
    public final void reportResult(String videoUrl, String cacheKey, String reason, String message) {
        VideoCacheListener callback = (VideoCacheListener) this.callbackRef.get();
        if (callback != null) {
            callback.onCacheResult(videoUrl, cacheKey, reason, message);
        }
    }
}
