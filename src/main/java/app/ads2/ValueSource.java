/*
 * Exposes a value together with its IndexedSequence metadata.
 */
package app.ads2;

public interface ValueSource
{
    IndexedSequence getMetadata();

    Object getValue();
}
