/*
 * Streams media from a URI into an extractor, reopening the data source at a saved offset on each
 * pass until the extractor stops asking to continue or the load is cancelled. The condition
 * variable passed in gates every read. After a fixed interval of committed bytes the loader resets
 * it, posts the owner's continue-loading runnable and then blocks until the condition is signaled
 * again. positionHolder carries the resume offset between passes: the extractor writes it when it
 * requests a seek, and the loader writes it otherwise.
 */
package app.ads2;

import android.net.Uri;

import java.io.IOException;

public final class ProgressiveMediaLoader {
    public boolean needsSeek;
    public final TrackConstants owner;
    public final ConditionVariable2 pauseLock;
    public final SeekTypes.PositionHolder positionHolder;
    public long position;
    public final DataSource2 dataSource;
    public final Uri uri;
    public final ExtractorSelector extractorFactory;
    /**
     * Written from another thread; checked before each pass and before each read, so a cancel
     * stops loading once the current read returns.
     */
    public volatile boolean cancelled;
    /**
     * Stays -1 when the source reports an unknown length; otherwise it holds the absolute end
     * offset of the stream.
     */
    public long length;

    public ProgressiveMediaLoader(TrackConstants progressivePeriod, Uri uri, DataSource2 dataSource, ExtractorSelector extractorSelector, ConditionVariable2 loadCondition) {
        this.owner = progressivePeriod;
        // getClass() serves as a null check: a null uri, dataSource or extractorSelector throws
        // NullPointerException here.
        uri.getClass();
        this.uri = uri;
        dataSource.getClass();
        this.dataSource = dataSource;
        extractorSelector.getClass();
        this.extractorFactory = extractorSelector;
        this.pauseLock = loadCondition;
        this.positionHolder = new SeekTypes.PositionHolder();
        this.needsSeek = true;
        this.length = -1L;
    }

    public final void load() throws IOException, InterruptedException {
        // 0 means keep reading, 1 means the extractor asked for a seek and the next pass starts over.
        int result = 0;
        while (result == 0 && !this.cancelled) {
            BufferedExtractorInput input = null;
            try {
                long start = this.positionHolder.position;
                // Each pass opens at the saved offset; the open result is a length counted from
                // start.
                long open = this.dataSource.open(new DataSpec2(this.uri, start, start, -1L));
                this.length = open;
                if (open != -1L) {
                    // Converts the length into an absolute end: start 1000 with an open result of
                    // 4000 gives length 5000.
                    open += start;
                    this.length = open;
                }
                input = new BufferedExtractorInput(this.dataSource, start, open);
                ExtractorSelector extractorSelector = this.extractorFactory;
                this.dataSource.getUri();
                ExtractorBase extractor = extractorSelector.selectExtractor(input);
                // needsSeek is true only until the first pass, so only that pass seeks the
                // extractor, passing both start and the position field.
                if (this.needsSeek) {
                    extractor.seek(start, this.position);
                    this.needsSeek = false;
                }
                while (result == 0 && !this.cancelled) {
                    ConditionVariable2 loadCondition = this.pauseLock;
                    synchronized (loadCondition) {
                        // Waiting in a loop guards against spurious wakeups; reads pause while the
                        // condition is reset.
                        while (!loadCondition.signaled) {
                            loadCondition.wait();
                        }
                    }
                    result = extractor.read(input, this.positionHolder);
                    long inputPosition = input.bytesCommitted;
                    // With start 0, the first pause comes once more than
                    // CONTINUE_LOADING_INTERVAL_BYTES are committed; start then moves to that
                    // position, so each later pause needs another full interval.
                    if (inputPosition > TrackConstants.CONTINUE_LOADING_INTERVAL_BYTES + start) {
                        this.pauseLock.reset();
                        TrackConstants progressivePeriod = this.owner;
                        progressivePeriod.handler.post(progressivePeriod.continueLoadingRunnable);
                        start = inputPosition;
                    }
                }
            } finally {
                // A seek request resets result so the outer loop reopens at the offset the
                // extractor wrote; any other value keeps its meaning, and the committed position
                // is saved for a later resume. Results other than 0 and 1 end both loops.
                if (result == 1) {
                    result = 0;
                } else if (input != null) {
                    this.positionHolder.position = input.bytesCommitted;
                }
                DataSource2 source = this.dataSource;
                int sdkInt = ConfigConstants.sdkInt;
                if (source != null) {
                    // Close errors are swallowed so they cannot replace an exception already
                    // leaving the try block.
                    try {
                        source.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }
}
