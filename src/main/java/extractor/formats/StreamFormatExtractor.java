package extractor.formats;

import extractor.FormatExtractor;

/**
 * The stream format's extractor (MetricsHelper creates one per call).
 */
public final class StreamFormatExtractor implements FormatExtractor {
}
