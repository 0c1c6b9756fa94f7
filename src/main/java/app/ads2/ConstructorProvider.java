/*
 * Supplies a reflective Constructor for an extractor class; Builders implements it.
 */
package app.ads2;

import java.lang.reflect.Constructor;

public interface ConstructorProvider {
    Constructor getExtractorConstructor();
}
