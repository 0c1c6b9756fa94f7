/*
 * Searches by byte position for a target time. setTargetPosition seeds an interval from fixed
 * bounds, and search then loops: it skips forward in the buffered input, asks the reader for the
 * timestamp near the interval's next position, and narrows the floor or ceiling until the span
 * falls within the threshold or the reader reports a hit. A position behind the committed bytes,
 * or more than 256 KiB ahead of them, is stored in the holder and search returns 1 so the caller
 * can seek and call again. When the search settles, the interval is cleared and the reader
 * cancelled.
 */
package app.ads2;

import java.io.IOException;

public class BinarySearchLoop {
    public final Call reader;
    /**
     * Fixed time and byte bounds plus the time converter, used to seed every new interval.
     */
    public final SearchBounds segmentFactory;
    public final int threshold;
    /**
     * Null means no search is active, and search requires a non-null value, so setTargetPosition
     * must run before search.
     */
    public SeekInterval currentInterval;

    public BinarySearchLoop(
            TimeConverter provider,
            Call reader,
            long startTimeUs,
            long endTimeUs,
            long startPosition,
            long endPosition,
            long outputPosition,
            int threshold) {
        this.reader = reader;
        this.threshold = threshold;
        this.segmentFactory =
                new SearchBounds(
                        provider, startTimeUs, endTimeUs, startPosition, endPosition, outputPosition);
    }

    /**
     * Keeps the existing interval when the target is unchanged, so repeated calls with the same
     * position do not discard bounds already narrowed; a new target starts over from the full
     * bounds.
     */
    public final void setTargetPosition(long position) {
        if (currentInterval == null || currentInterval.seekTime != position) {
            SearchBounds factory = this.segmentFactory;

            this.currentInterval = new SeekInterval(
                    position,
                    factory.converter.toTargetTime(position),
                    factory.floorTime,
                    factory.ceilingTime,
                    factory.floorPosition,
                    factory.ceilingPosition,
                    factory.approxBytesPerFrame);
        }
    }

    /**
     * Returns 0 when the input already sits at the position; otherwise writes the position into
     * the holder and returns 1.
     */
    public static final int resolvePosition(BufferedExtractorInput input, long position, SeekState.Position holder) {
        if (position == input.bytesCommitted) {
            return 0;
        }
        holder.position = position;
        return 1; // Needs seeking
    }

    public final int search(BufferedExtractorInput input, SeekState.Position holder) throws IOException {
        while (true) {
            SeekInterval interval = this.currentInterval;
            AdUtils2.checkNotNull(interval);

            long low = interval.floorPosition;
            long high = interval.ceilingPosition;
            long historyPos = interval.nextSearchPosition;

            // Stops once the byte span is small enough and settles on the floor; for example,
            // floor 1000, ceiling 1500 and threshold 600 give a span of 500, which ends the search
            // at 1000.
            if (high - low <= this.threshold) {
                currentInterval = null;
                reader.cancel();
                return resolvePosition(input, low, holder);
            }

            long offset = historyPos - input.bytesCommitted;
            // 262144 bytes is 256 KiB, and only a forward skip within that range is done in place;
            // a negative offset or a longer jump makes the caller seek instead.
            boolean canSkip = offset >= 0 && offset <= 262144L;

            if (canSkip) {
                input.skipBytes((int) offset);
            } else {
                return resolvePosition(input, historyPos, holder);
            }

            input.readPosition = 0;
            TimestampSearchResult result = reader.execute(input, interval.targetTime);
            int code = result.type;

            // Code -3 ends the search at the position just probed rather than narrowing the
            // interval.
            if (code == -3) {
                currentInterval = null;
                reader.cancel();
                return resolvePosition(input, historyPos, holder);
            }

            long foundTs = result.timestamp;
            long foundPos = result.position;

            // Code -2 puts the found point below the target, so it becomes the new floor, and code
            // -1 makes it the new ceiling; the next probe position is recomputed from the narrowed
            // bounds and the step size.
            if (code == -2) {

                interval.floorTime = foundTs;
                interval.floorPosition = foundPos;
                interval.nextSearchPosition =
                        SeekInterval.computeNextPosition(
                                interval.targetTime, interval.floorTime, interval.ceilingTime, interval.floorPosition, interval.ceilingPosition, interval.stepSize);

            } else if (code == -1) {

                interval.ceilingTime = foundTs;
                interval.ceilingPosition = foundPos;
                interval.nextSearchPosition =
                        SeekInterval.computeNextPosition(
                                interval.targetTime, interval.floorTime, interval.ceilingTime, interval.floorPosition, interval.ceilingPosition, interval.stepSize);

            } else {

                // Any other code is a direct hit: skip forward to it when within range, so the
                // caller may not need a seek, then end the search at that position.
                long discardOffset = foundPos - input.bytesCommitted;
                if (discardOffset >= 0 && discardOffset <= 262144L) {
                    input.skipBytes((int) discardOffset);
                }
                currentInterval = null;
                reader.cancel();
                return resolvePosition(input, foundPos, holder);
            }
        }
    }
}
