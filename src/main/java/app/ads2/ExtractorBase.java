package app.ads2;

/**
 * The type of the media extractors made by reflection (ExtractorFactory, Builders): an extractor
 * reads a container format from an input and writes its samples to an output. The implementors
 * name their reading methods in their own ways, so this type declares none.
 */
public interface ExtractorBase {
}
