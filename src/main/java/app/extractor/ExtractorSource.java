package app.extractor;

/**
 * Creates the stream extractors to try, a new array on each call.
 */
public interface ExtractorSource {
    StreamExtractor[] createStreamExtractors();
}
