package app.ads2;

/**
 * Holder that a read fills in: first is the format being reported, second the DRM session that
 * goes with it (null without one).
 */
public final class Response {
    public AudioConfig first;
    public Object second;
}
