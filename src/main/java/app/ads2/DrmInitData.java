package app.ads2;

/**
 * The DRM initialization data a media format carries; a format without it is clear content.
 */
public final class DrmInitData {
}
