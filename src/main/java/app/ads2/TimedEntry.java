/*
 * Immutable record pairing an IndexedSequence with an int index and a long timestamp.
 */
package app.ads2;

public final class TimedEntry {
    public final IndexedSequence entry;
    public final int index;
    public final long timestamp;

    public TimedEntry(IndexedSequence indexedSequence, int i, long j) {
        this.entry = indexedSequence;
        this.index = i;
        this.timestamp = j;
    }
}
