package app.ads2;

import java.util.Iterator;

/**
 * How a LogChunker cuts its input: given the chunker and the text, it returns an iterator over the
 * pieces (MacFactory's and ChunkingSplitter's cut into fixed-length chunks).
 */
public interface SplitStrategy {
    Iterator iterate(LogChunker chunker, CharSequence input);
}
