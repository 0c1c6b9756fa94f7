package app.ads2;

import java.io.IOException;

/**
 * Probe of a FLAC binary search seek: finds the frame at the search position and the next one,
 * and compares their first sample numbers with the target sample number.
 */
public final class FrameTimestampSeeker implements Call {
    public final FlacStreamInfo streamInfo;
    public final int frameStartMarker;
    public final Mp4DurationParser sampleNumberHolder;

    public FrameTimestampSeeker(FlacStreamInfo streamInfo, int frameStartMarker) {
        this.streamInfo = streamInfo;
        this.frameStartMarker = frameStartMarker;
        this.sampleNumberHolder = new Mp4DurationParser();
    }

    @Override
    public final TimestampSearchResult execute(BufferedExtractorInput input, long targetSampleNumber) throws IOException {
        long searchPosition = input.bytesCommitted;
        long leftFrameFirstSampleNumber = findNextFrame(input);
        long leftFramePosition = input.getPeekPosition();
        input.advancePeekPosition(Math.max(FrameHeaders.MIN_FRAME_HEADER_SIZE, this.streamInfo.minFrameSize));
        long rightFrameFirstSampleNumber = findNextFrame(input);
        long rightFramePosition = input.getPeekPosition();
        if (leftFrameFirstSampleNumber <= targetSampleNumber && rightFrameFirstSampleNumber > targetSampleNumber) {
            return TimestampSearchResult.targetFoundResult(leftFramePosition);
        } else if (rightFrameFirstSampleNumber <= targetSampleNumber) {
            return new TimestampSearchResult(TimestampSearchResult.TYPE_POSITION_UNDERESTIMATED, rightFrameFirstSampleNumber, rightFramePosition);
        } else {
            return new TimestampSearchResult(TimestampSearchResult.TYPE_POSITION_OVERESTIMATED, leftFrameFirstSampleNumber, searchPosition);
        }
    }

    @Override
    public final void cancel() {
    }

    /**
     * Moves the peek position byte by byte to the next valid frame header and returns its first
     * sample number. Near the end of the input it peeks to the end and returns the total samples.
     */
    private long findNextFrame(BufferedExtractorInput input) throws IOException {
        while (input.getPeekPosition() < input.length - FrameHeaders.MIN_FRAME_HEADER_SIZE
                && !checkFrameHeaderFromPeek(input)) {
            input.advancePeekPosition(1);
        }
        if (input.getPeekPosition() >= input.length - FrameHeaders.MIN_FRAME_HEADER_SIZE) {
            input.advancePeekPosition((int) (input.length - input.getPeekPosition()));
            return this.streamInfo.totalSamples;
        }
        return this.sampleNumberHolder.sampleNumber;
    }

    /** Peeks a frame header at the peek position and checks it, leaving the peek position there. */
    private boolean checkFrameHeaderFromPeek(BufferedExtractorInput input) throws IOException {
        long originalPeekPosition = input.getPeekPosition();
        byte[] frameStart = new byte[2];
        input.readFullyOrEnd(frameStart, 0, 2, false);
        int marker = ((frameStart[0] & 0xFF) << 8) | (frameStart[1] & 0xFF);
        if (marker != this.frameStartMarker) {
            input.resetPeekPosition();
            input.advancePeekPosition((int) (originalPeekPosition - input.bytesCommitted));
            return false;
        }
        ProtoByteReader scratch = new ProtoByteReader(FrameHeaders.MAX_FRAME_HEADER_SIZE);
        System.arraycopy(frameStart, 0, scratch.buffer, 0, 2);
        int peeked = 2;
        while (peeked < FrameHeaders.MAX_FRAME_HEADER_SIZE
                && input.readFullyOrEnd(scratch.buffer, peeked, 1, true)) {
            peeked++;
        }
        scratch.setLimit(peeked);
        input.resetPeekPosition();
        input.advancePeekPosition((int) (originalPeekPosition - input.bytesCommitted));
        return FrameHeaders.Checker.checkFrameHeader(scratch, this.streamInfo, this.frameStartMarker, this.sampleNumberHolder);
    }
}
