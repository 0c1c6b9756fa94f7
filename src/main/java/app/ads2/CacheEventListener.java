package app.ads2;

/**
 * Listens to the ad cache's events. The callback adapter's default branch only checks that its
 * argument is one; no event is delivered through this type.
 */
public interface CacheEventListener {
}
