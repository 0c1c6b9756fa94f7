/*
 * Video cache that stores nothing. store registers the URL's MD5 key with the listener, logs a
 * warning, reports a "noop" result and returns false.
 */
package app.ads2;

public final class NoopVideoCache extends VideoCacheBase {

    public NoopVideoCache(final VideoCacheListener callback) {
       super(callback);
    }

    @Override
    public final void release() {
        // No-op
    }

    @Override
    public final boolean store(final String videoUrl) {
        final String cacheKey = AdHelper.digestHex(videoUrl, "MD5");
        final VideoCacheListener callback = (VideoCacheListener) this.callbackRef.get();

        // If the listener reference is empty or the digest is null, the listener is not told, but
        // the warning and result are still reported.
        if (callback != null && cacheKey != null) {
            callback.store(cacheKey, this);
        }
        AdLogger.logWarnLong("VideoStreamNoopCache is doing nothing.");
        reportResult(videoUrl, cacheKey, "noop", "Noop cache is a noop.");
        return false;
    }
    
}
