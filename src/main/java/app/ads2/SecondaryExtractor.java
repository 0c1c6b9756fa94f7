package app.ads2;

/**
 * The secondary of the three extractors that AdUtils2.getSignalProviders hands out, in that order.
 */
public final class SecondaryExtractor implements ContentExtractor {
}
