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

    /**
     * A splitter that cuts at every character the separator accepts; the separators are dropped,
     * so "a\nb" on '\n' gives "a" and "b".
     */
    public static LogChunker on(final CharPredicate separator) {
        return new LogChunker(new SplitStrategy() {
            @Override
            public Iterator iterate(LogChunker chunker, CharSequence input) {
                return new SplitIteratorBase(chunker, input) {
                    @Override
                    public int nextIndex(int start) {
                        for (int i = start; i < text.length(); i++) {
                            if (separator.accept(text.charAt(i))) {
                                return i;
                            }
                        }
                        return -1;
                    }

                    @Override
                    public int mapIndex(int end) {
                        return end + 1;
                    }
                };
            }
        });
    }

    /** The pieces of text, in order, as the strategy cuts them. */
    public Iterator split(CharSequence text) {
        return strategy.iterate(this, text);
    }
}
