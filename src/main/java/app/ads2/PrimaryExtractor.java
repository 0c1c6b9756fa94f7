package app.ads2;

/**
 * The primary of the three extractors that AdUtils2.getSignalProviders hands out, in that order.
 */
public final class PrimaryExtractor implements ContentExtractor {
}
