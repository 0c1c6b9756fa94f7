package app.ads2;

import java.lang.reflect.Constructor;

/**
 * Looks up the constructor of an optional extractor extension (ExtractorFactory); a missing
 * extension throws ClassNotFoundException.
 */
public interface ConstructorSupplier {
    Constructor getExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException;
}
