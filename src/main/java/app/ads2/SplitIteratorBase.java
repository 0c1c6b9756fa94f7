package app.ads2;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks text from piece to piece: nextIndex(start) gives where the piece that begins at start ends
 * (-1 when it runs to the end of the text), mapIndex(end) where the next piece begins.
 */
public abstract class SplitIteratorBase implements Iterator<String> {
    public final LogChunker splitter;
    public final CharSequence text;
    /** Where the next piece begins; -1 once the last piece has been handed out. */
    public int offset;

    public SplitIteratorBase(LogChunker splitter, CharSequence text) {
        this.splitter = splitter;
        this.text = text;
        this.offset = 0;
    }

    public abstract int nextIndex(int start);

    public abstract int mapIndex(int end);

    @Override
    public boolean hasNext() {
        return offset != -1;
    }

    @Override
    public String next() {
        if (offset == -1) {
            throw new NoSuchElementException();
        }
        int start = offset;
        int end = nextIndex(start);
        if (end == -1) {
            end = text.length();
            offset = -1;
        } else {
            offset = mapIndex(end);
        }
        return text.subSequence(start, end).toString();
    }
}
