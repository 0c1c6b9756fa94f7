package app.container;

import app.extractor.StreamExtractor;

/**
 * The container stream's extractor.
 */
public final class ContainerExtractor implements StreamExtractor {
}
