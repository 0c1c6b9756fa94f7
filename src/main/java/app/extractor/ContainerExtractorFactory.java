package app.extractor;

/**
 * Creates the container extractors to try, a new array on each call.
 */
public interface ContainerExtractorFactory {
    ContainerExtractor[] createContainerExtractors();
}
