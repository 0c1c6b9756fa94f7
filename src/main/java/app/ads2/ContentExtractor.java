package app.ads2;

/**
 * A media container extractor handed out by an {@link ExtractorSource}.
 */
public interface ContentExtractor {
}
