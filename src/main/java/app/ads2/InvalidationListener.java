package app.ads2;

/**
 * Told by a track selector that its earlier selections are no longer valid and tracks must be
 * selected again.
 */
public interface InvalidationListener {
}
