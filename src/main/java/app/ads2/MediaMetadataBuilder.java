package app.ads2;

/**
 * Collects media metadata; metadata entries are handed one through accept.
 */
public final class MediaMetadataBuilder {
}
