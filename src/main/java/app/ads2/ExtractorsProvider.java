/*
 * Supplies an array of Extractor instances, as Builders does with two.
 */
package app.ads2;

public interface ExtractorsProvider {
    Extractor[] getExtractors();
}
