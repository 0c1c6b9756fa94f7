package extractor;

/**
 * An extractor of one container format.
 */
public interface FormatExtractor {
}
