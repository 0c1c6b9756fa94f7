package app.pages;

import app.extractor.ContainerExtractor;

/**
 * The page container's extractor.
 */
public final class PageExtractor implements ContainerExtractor {
}
