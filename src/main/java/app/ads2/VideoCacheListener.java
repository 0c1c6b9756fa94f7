package app.ads2;

/**
 * Whoever asked a video cache to store a video: it learns under which key a cache holds the video
 * and how the attempt ended.
 */
public interface VideoCacheListener {
    /** The cache holds (or works on) the video under this key. */
    void store(String cacheKey, VideoCacheBase cache);

    /** Caching the URL ended with this reason and message. */
    void onCacheResult(String videoUrl, String cacheKey, String reason, String message);
}
