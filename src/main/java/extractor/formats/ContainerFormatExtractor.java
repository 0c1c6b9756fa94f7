package extractor.formats;

import extractor.FormatExtractor;

/**
 * The container format's extractor (app.remote.RemoteLoggerFactory creates one per call).
 */
public final class ContainerFormatExtractor implements FormatExtractor {
}
