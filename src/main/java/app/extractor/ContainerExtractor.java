package app.extractor;

/**
 * An extractor of one container format, as listed by a ContainerExtractorFactory.
 */
public interface ContainerExtractor {
}
