package app.extractor;

/**
 * An extractor of one stream format, as listed by an ExtractorSource.
 */
public interface StreamExtractor {
}
