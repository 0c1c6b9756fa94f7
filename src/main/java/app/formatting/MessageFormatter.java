package app.formatting;

import app.extractor.ContainerExtractor;

/**
 * The message container's extractor.
 */
public final class MessageFormatter implements ContainerExtractor {
}
