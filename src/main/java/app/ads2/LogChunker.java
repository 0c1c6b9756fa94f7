package app.ads2;

import java.util.Iterator;

/**
 * Splits text into pieces with the strategy it was made with; AdLogger uses one that cuts long
 * messages into chunks of 4000 characters.
 */
public final class LogChunker {
    public final SplitStrategy strategy;

    public LogChunker(SplitStrategy strategy) {
        this.strategy = strategy;
    }

    /** The pieces of text, in order, as the strategy cuts them. */
    public Iterator split(CharSequence text) {
        return strategy.iterate(this, text);
    }
}
