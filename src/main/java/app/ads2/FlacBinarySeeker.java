/*
 * Sets up a binary-search seek over a FLAC stream from its stream info, together with an estimated
 * frame size and a minimum frame size.
 */
package app.ads2;

public final class FlacBinarySeeker extends BinarySearchLoop {

    public FlacBinarySeeker(FlacStreamInfo streamInfo, int firstFramePosition, long inputLength, long durationUs) {
        // When max frame size is known, the estimate is the midpoint of min and max plus 1.
        // Otherwise it is the block size (the fixed size, or 4096 when sizes vary or are zero)
        // times channels times bits over 8, plus 64. For example, 4096 samples, 2 channels and 16
        // bits give 16448. The last argument is the minimum frame size, raised to at least 6.
        super(
                new AdDataHolder(streamInfo, 0),
                new FrameTimestampSeeker(streamInfo, firstFramePosition),
                streamInfo.getDurationUs(),
                streamInfo.totalSamples,
                inputLength,
                durationUs,
                streamInfo.maxFrameSize > 0 ? ((long) streamInfo.maxFrameSize + streamInfo.minFrameSize) / 2 + 1
                        : ((streamInfo.minBlockSize == streamInfo.maxBlockSize
                        && streamInfo.minBlockSize > 0) ? streamInfo.minBlockSize : 4096L) * streamInfo.channelCount * streamInfo.bitsPerSample / 8
        + 64,
                Math.max(6, streamInfo.minFrameSize));
    }
}
