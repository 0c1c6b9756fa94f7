package extractor;

/**
 * Creates the format extractors to try.
 */
public interface FormatExtractorFactory {
    FormatExtractor[] createExtractors();
}
