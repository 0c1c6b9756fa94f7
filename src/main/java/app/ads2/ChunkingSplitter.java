/*
 * Splits text into fixed-size pieces and maps positions unchanged.
 */
package app.ads2;

public final class ChunkingSplitter extends SplitIteratorBase {
    public ChunkingSplitter(LogChunker splitter, CharSequence charSequence) {
        super(splitter, charSequence);
    }

    // Splits the text into chunks of 4000 characters.
    @Override
    public final int nextIndex(int chunkStartPosition) {
        int chunkSize = chunkStartPosition + 4000;
        // With 9000 characters the boundaries are 4000 and 8000, then -1, because 12000 is past
        // the end.
        return chunkSize < text.length() ? chunkSize : -1;
    }

    @Override
    public final int mapIndex(int positionInChunk) {
        return positionInChunk;
    }
}
