package app.ads2;

/**
 * The tertiary of the three extractors that AdUtils2.getSignalProviders hands out, in that order.
 */
public final class TertiaryExtractor implements ContentExtractor {
}
