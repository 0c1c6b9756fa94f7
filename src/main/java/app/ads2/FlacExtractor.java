/*
 * Parses a FLAC stream as a state machine in which each read call does one step and returns 0 to
 * be called again, or -1 at end of input. State 0 skips leading metadata, 1 peeks 42 bytes, 2
 * checks the stream marker, and 3 reads the metadata blocks into streamInfo and publishes the
 * format. State 4 checks the first frame's sync code and publishes a seek map. State 5 buffers
 * frame data and cuts it at each next frame header into samples with timestamps. init must run
 * before read, because read writes to output and trackOutput. seek resets the counters and, for
 * position 0, the state.
 */
package app.ads2;

import java.io.IOException;
import java.util.Arrays;

public final class FlacExtractor implements ExtractorBase {

    /**
     * Filled with 42 peeked bytes in state 1, then passed to getFormat in state 3.
     */
    public final byte[] streamInfoBuffer;
    /**
     * Metadata found before the stream marker in state 0, which later goes into the track format.
     */
    public TimedEntries metadata;
    /**
     * The first two bytes of the first frame, stored in state 4. Every later header check and the
     * FlacSeeker compare against it.
     */
    public int frameHeader;
    public int state;
    /**
     * The stream's minimum frame size, raised to at least 6. No frame header is searched for
     * within this many bytes of a frame's start.
     */
    public int minFrameSize;
    /**
     * Bytes of the current frame already sent to trackOutput. This becomes the sample size once
     * the frame ends.
     */
    public int bytesRead;
    /**
     * Set only in state 4, when the stream has no seek table but its length is known and
     * totalSamples > 0. While it holds a pending seek, read hands control to it.
     */
    public FlacSeeker seekTable;
    public TrackOutput trackOutput;
    /**
     * A 32768-byte window of frame data. position marks the first byte not yet sent, and limit
     * marks the end of valid bytes.
     */
    public final ProtoByteReader frameBuffer;
    /**
     * checkFrameHeader fills it with the sample number of the frame it accepts.
     */
    public final Mp4DurationParser sampleHolder;
    /**
     * First sample of the current frame; -1 means it must be read from the next frame header.
     */
    public long sampleNumber;
    public ExtractorHelper output;
    public FlacStreamInfo streamInfo;

    public FlacExtractor() {
        byte[] infoBytes = new byte[42];
        streamInfoBuffer = infoBytes;
        frameBuffer = new ProtoByteReader(new byte[32768], 0);
        sampleHolder = new Mp4DurationParser();
        // A new extractor starts by skipping leading metadata.
        state = 0;
    }

    @Override
    public final void init(ExtractorHelper output) {
        this.output = output;
        // Exactly one track is created and tracks are finished at once, so output is complete
        // before any read.
        this.trackOutput = output.createTrack(0, 1);
        output.finishTracks();
    }

    @Override
    public final void seek(long position, long timeUs) {
        long firstSample = 0L;
        // Position 0 restarts parsing from the stream's start, headers included. Any other
        // position passes timeUs to the seeker, if one exists.
        if (position == 0L) {
            this.state = 0;
        } else {
            ChunkSource seekTable = this.seekTable;
            if (seekTable != null) {
                seekTable.setTargetPosition(timeUs);
            }
        }
        // The sample number is known to be 0 only at time 0. Any other target gives -1, so the
        // next frame read takes it from a frame header.
        this.sampleNumber = timeUs != 0L ? -1L : firstSample;
        // The partial-frame count is zeroed, so the next sample's size counts only bytes read
        // after the seek.
        this.bytesRead = 0;
        this.frameBuffer.ensureCapacity(0);
    }

    @Override
    public final boolean sniff(BufferedExtractorInput bufferedExtractorInput) throws IOException {
        // Leading metadata is run over first, so the four bytes checked are the ones after it.
        ListFactory.extractMetadata(bufferedExtractorInput, false);
        byte[] marker = new byte[4];
        bufferedExtractorInput.readFullyOrEnd(marker, 0, 4, false);
        // The bytes are combined big-endian, byte 0 into bits 24 to 31 down to byte 3 into bits 0
        // to 7. Each is masked with 0xff so negative bytes do not sign-extend.
        byte first = marker[0];
        byte second = marker[1];
        // 1716281667 is the big-endian stream marker of a FLAC file
        return ((marker[2] & 0xffL) << 8 | ((first & 0xffL) << 24 | (second & 0xffL) << 16) | marker[3] & 0xffL) == 1716281667L;
    }

    @Override
    public final int read(ByteStreamReader byteStreamReader, SeekTypes.PositionHolder positionHolder) throws IOException {
        // State 0 is handled in the final else. States 1 and 2 come next, then 3, 4 and frame
        // reading, nested one inside another.
        int state = this.state;
        if (state != 0) {
            byte[] streamInfoBuffer = this.streamInfoBuffer;
            if (state == 1) {
                ((BufferedExtractorInput) byteStreamReader).readFullyOrEnd(streamInfoBuffer, 0, 42, false);
                ((BufferedExtractorInput) byteStreamReader).readPosition = 0;
                // State 1 only fills streamInfoBuffer; the marker is checked on the next call.
                this.state = 2;
                return 0;
            }
            if (state != 2) {
                // Header length 7 is the default, used only when the sample number must be read.
                int headerLength = 7;
                if (state != 3) {
                    long sample = 0L;
                    if (state != 4) {
                        this.trackOutput.getClass();
                        FlacStreamInfo streamInfo = this.streamInfo;
                        streamInfo.getClass();
                        ChunkSource seekTable = this.seekTable;
                        // Frames are read only while no seek is pending; otherwise the seeker's
                        // result is returned below.
                        if (seekTable == null || seekTable.pendingSeek == null) {
                            // -1 is set only by seek with a nonzero time, so this branch runs once
                            // after such a seek.
                            if (this.sampleNumber == -1L) {
                                // Read the sample number of the first frame from its header
                                BufferedExtractorInput input = (BufferedExtractorInput) byteStreamReader;
                                input.readPosition = 0;
                                input.fillBuffer(1, false);
                                byte[] flags = new byte[1];
                                input.readFullyOrEnd(flags, 0, 1, false);
                                // The low bit of the byte read selects the layout. A 1 means
                                // variable block size with a 7-byte read, and a 0 means a 6-byte
                                // read.
                                int blockingStrategy = flags[0] & 1;
                                input.fillBuffer(2, false);
                                if (1 != blockingStrategy) {
                                    headerLength = 6;
                                }
                                ProtoByteReader header = new ProtoByteReader(headerLength);
                                byte[] headerBytes = header.buffer;
                                int total;
                                int count;
                                // Up to headerLength bytes are read, stopping early at end of
                                // input. The limit is then set to the bytes that arrived.
                                for (total = 0; total < headerLength; total += count) {
                                    count = input.readUpTo(headerBytes, total, headerLength - total);
                                    if (count == -1) {
                                        break;
                                    }
                                }
                                header.setLimit(total);
                                input.readPosition = 0;
                                boolean variableBlockSize = 1 == blockingStrategy;
                                boolean parsed = true;
                                try {
                                    // With fixed block size the decoded value is a frame number
                                    // and is scaled by maxBlockSize. For example, frame 10 at
                                    // maxBlockSize 4096 gives sample 40960.
                                    sample = header.readUtf8Codepoint();
                                    if (!variableBlockSize) {
                                        sample *= (long) streamInfo.maxBlockSize;
                                    }
                                } catch (NumberFormatException e) {
                                    parsed = false;
                                }
                                // A malformed value raises NumberFormatException, which is
                                // reported as a ParsingException.
                                if (!parsed) {
                                    throw ParsingException.create(null, null);
                                }
                                this.sampleNumber = sample;
                                // Returns without consuming frame data, so the next call starts
                                // reading frames from here.
                                return 0;
                            }
                            ProtoByteReader frameBuffer = this.frameBuffer;
                            int limit = frameBuffer.limit;
                            boolean endOfInput = true;
                            // While the window has room, bytes are appended at limit. A full
                            // window counts as not ended.
                            if (limit < 32768) {
                                byte[] data = frameBuffer.buffer;
                                int read = ((BufferedExtractorInput) byteStreamReader).read(data, limit, 32768 - limit);
                                if (read != -1) {
                                    endOfInput = false;
                                }
                                if (!endOfInput) {
                                    frameBuffer.setLimit(limit + read);
                                } else if (frameBuffer.limit - frameBuffer.position == 0) {
                                    long sampleNumber = this.sampleNumber;
                                    FlacStreamInfo info = this.streamInfo;
                                    int sdkVersion = DeviceInfo.sdkVersion;
                                    // Time is sampleNumber times 1000000 divided by sampleRate,
                                    // multiplied first to keep precision. For example, sample
                                    // 44100 at 44100 Hz gives 1000000 us.
                                    long timeUs = sampleNumber * 1000000L / info.sampleRate;
                                    this.trackOutput.sampleMetadata(timeUs, 1, this.bytesRead, 0, null);
                                    return -1;
                                }
                            } else {
                                endOfInput = false;
                            }
                            int frameStart = frameBuffer.position;
                            int bytesRead = this.bytesRead;
                            int minFrameSize = this.minFrameSize;
                            // No header can lie within minFrameSize bytes of a frame's start, so
                            // that stretch is skipped, limited to what is buffered. For example,
                            // minFrameSize 16 with bytesRead 10 skips up to 6 bytes.
                            if (bytesRead < minFrameSize) {
                                frameBuffer.skipBytes(Math.min(minFrameSize - bytesRead, frameBuffer.limit - frameStart));
                            }
                            this.streamInfo.getClass();
                            int frameOffset = frameBuffer.position;
                            long nextSampleNumber;
                            // Search for the start of the next frame
                            search: while (true) {
                                // Headers are tried only where 16 bytes follow, so a check never
                                // runs off the buffered data while more input may come.
                                int searchLimit = frameBuffer.limit - 16;
                                Mp4DurationParser sampleHolder = this.sampleHolder;
                                if (frameOffset > searchLimit) {
                                    // Once input has ended, the tail is scanned as well, down to
                                    // the last offset that leaves minFrameSize bytes.
                                    if (endOfInput) {
                                        while (true) {
                                            int bufferEnd = frameBuffer.limit;
                                            if (frameOffset <= bufferEnd - this.minFrameSize) {
                                                frameBuffer.setPosition(frameOffset);
                                                boolean frameFound = false;
                                                try {
                                                    frameFound = FrameHeaders.Checker.checkFrameHeader(frameBuffer, this.streamInfo, this.frameHeader, sampleHolder);
                                                } catch (IndexOutOfBoundsException e) {
                                                    // a header cut off by the end of input is no frame
                                                }
                                                // A check that reads past limit is treated as a
                                                // miss, like a failed header.
                                                if (frameBuffer.position > frameBuffer.limit || !frameFound) {
                                                    frameOffset++;
                                                    continue;
                                                }
                                                frameBuffer.setPosition(frameOffset);
                                                nextSampleNumber = sampleHolder.sampleNumber;
                                                break search;
                                            }
                                            // With no header in the tail, every remaining byte
                                            // belongs to the current frame.
                                            frameBuffer.setPosition(bufferEnd);
                                            break;
                                        }
                                    } else {
                                        // Bytes before frameOffset go to the current frame. The
                                        // rest wait for more data on the next call.
                                        frameBuffer.setPosition(frameOffset);
                                    }
                                    // -1 marks the current frame as unfinished, so no metadata is
                                    // written yet.
                                    nextSampleNumber = -1L;
                                    break;
                                }
                                frameBuffer.setPosition(frameOffset);
                                if (FrameHeaders.Checker.checkFrameHeader(frameBuffer, this.streamInfo, this.frameHeader, sampleHolder)) {
                                    // Position goes back to the header, so the header stays in the
                                    // buffer as the next frame's start.
                                    frameBuffer.setPosition(frameOffset);
                                    nextSampleNumber = sampleHolder.sampleNumber;
                                    break;
                                }
                                frameOffset++;
                            }
                            // Bytes from frameStart up to the found position are sent. bytesRead
                            // adds them to the frame's running size across calls.
                            int consumed = frameBuffer.position - frameStart;
                            frameBuffer.setPosition(frameStart);
                            this.trackOutput.sampleData(frameBuffer, consumed);
                            int pendingBytes = this.bytesRead = consumed + this.bytesRead;
                            // A found header ends the current frame. Its metadata gets the total
                            // size and its own start time, then the counters move on to the next
                            // frame.
                            if (nextSampleNumber != -1L) {
                                long sampleNumber = this.sampleNumber;
                                FlacStreamInfo info = this.streamInfo;
                                int sdkVersion = DeviceInfo.sdkVersion;
                                long timeUs = sampleNumber * 1000000L / info.sampleRate;
                                this.trackOutput.sampleMetadata(timeUs, 1, pendingBytes, 0, null);
                                this.bytesRead = 0;
                                this.sampleNumber = nextSampleNumber;
                            }
                            int remainingLimit = frameBuffer.limit;
                            int remainingStart = frameBuffer.position;
                            int remaining = remainingLimit - remainingStart;
                            // With 16 or more bytes left, they stay in place. Fewer are moved to
                            // the front so the next refill has room. For example, position 32760
                            // with limit 32768 moves 8 bytes to 0 through 7 and sets limit 8.
                            if (remaining >= 16) {
                                return 0;
                            }
                            // Move the unread bytes to the front of the buffer
                            byte[] buffer = frameBuffer.buffer;
                            System.arraycopy(buffer, remainingStart, buffer, 0, remaining);
                            frameBuffer.setPosition(0);
                            frameBuffer.setLimit(remaining);
                            return 0;
                        }
                        // The seeker's return value, including any new position in positionHolder,
                        // is passed straight back.
                        return seekTable.handlePendingSeek((BufferedExtractorInput) byteStreamReader, positionHolder);
                    }
                    BufferedExtractorInput input = (BufferedExtractorInput) byteStreamReader;
                    input.readPosition = 0;
                    byte[] syncBytes = new byte[2];
                    ((BufferedExtractorInput) byteStreamReader).readFullyOrEnd(syncBytes, 0, 2, false);
                    int high = (syncBytes[0] & 0xff) << 8;
                    // The two peeked bytes are combined big-endian into one 16-bit value.
                    int frameHeader = syncBytes[1] & 0xff | high;
                    // the first 14 bits of a frame hold the sync code
                    if (frameHeader >> 2 != 16382) {
                        input.readPosition = 0;
                        throw ParsingException.create("First frame does not start with sync code.", null);
                    }
                    input.readPosition = 0;
                    this.frameHeader = frameHeader;
                    ExtractorHelper output = this.output;
                    int sdkVersion = DeviceInfo.sdkVersion;
                    long position = input.position;
                    long length = input.length;
                    FlacStreamInfo streamInfo = this.streamInfo;
                    streamInfo.getClass();
                    // A seek table in the stream gives a SimpleSeekMap from the info and the first
                    // frame's position. Failing that, a known length and positive totalSamples
                    // give a FlacSeeker, which is kept for pending seeks. Otherwise the map is
                    // built from the duration alone.
                    output.seekMap(streamInfo.seekTable != null ? new SimpleSeekMap(streamInfo, position)
                            : length != -1L && streamInfo.totalSamples > 0L
                            ? (this.seekTable = new FlacSeeker(streamInfo, this.frameHeader, position, length)).seekMap : new SimpleSeekMap(streamInfo.getDurationUs(), 0L));
                    // From here on, every call reads frames.
                    this.state = 5;
                    return 0;
                }
                // Read the metadata blocks up to the last one
                FlacStreamInfo streamInfo = this.streamInfo;
                boolean lastBlock;
                do {
                    ((BufferedExtractorInput) byteStreamReader).readPosition = 0;
                    BitReader blockHeader = new BitReader(new byte[4], 4);
                    byte[] headerData = blockHeader.data;
                    BufferedExtractorInput input = (BufferedExtractorInput) byteStreamReader;
                    input.readFullyOrEnd(headerData, 0, 4, false);
                    // Each header holds 1 bit for the last-block flag, 7 bits for the type and 24
                    // bits for the body length.
                    lastBlock = blockHeader.readBit();
                    int blockType = blockHeader.readBits(7);
                    int blockLength = blockHeader.readBits(24) + 4;
                    if (blockType == 0) {
                        byte[] info = new byte[38];
                        input.readFully(info, 0, 38, false);
                        streamInfo = new FlacStreamInfo(info, 4);
                    } else {
                        // Any other block before stream info is rejected.
                        if (streamInfo == null) {
                            throw new IllegalArgumentException();
                        }
                        if (blockType == 3) {
                            ProtoByteReader block = new ProtoByteReader(blockLength);
                            input.readFully(block.buffer, 0, blockLength, false);
                            SeekPoints seekPoints = ListFactory.readSeekTable(block);
                            // Only the seek points change; every other field is copied.
                            streamInfo = new FlacStreamInfo(streamInfo.minBlockSize, streamInfo.maxBlockSize, streamInfo.minFrameSize, streamInfo.maxFrameSize, streamInfo.sampleRate, streamInfo.channelCount,
                                    streamInfo.bitsPerSample, streamInfo.totalSamples, seekPoints, streamInfo.metadata);
                        } else {
                            TimedEntries existing = streamInfo.metadata;
                            if (blockType == 4) {
                                ProtoByteReader block = new ProtoByteReader(blockLength);
                                input.readFully(block.buffer, 0, blockLength, false);
                                block.skipBytes(4);
                                // New comments go after the existing entries. If none were parsed,
                                // the existing metadata is kept.
                                TimedEntries comments = CommentParser.parseComments(Arrays.asList((String[]) CommentParser.readCommentHeader(block, false, false).comments));
                                if (existing != null) {
                                    if (comments != null) {
                                        existing = existing.copyWithAppendedEntries(comments.entries);
                                    }
                                    comments = existing;
                                }
                                streamInfo = new FlacStreamInfo(streamInfo.minBlockSize, streamInfo.maxBlockSize, streamInfo.minFrameSize, streamInfo.maxFrameSize, streamInfo.sampleRate,
                                        streamInfo.channelCount, streamInfo.bitsPerSample, streamInfo.totalSamples, streamInfo.seekTable, comments);
                            } else if (blockType == 6) {
                                ProtoByteReader block = new ProtoByteReader(blockLength);
                                input.readFully(block.buffer, 0, blockLength, false);
                                block.skipBytes(4);
                                // A picture block adds one entry after any existing ones.
                                EntryList pictures = ListUtil.singleton(PictureFrame.fromBytes(block));
                                TimedEntries pictureEntries = new TimedEntries(pictures);
                                if (existing != null) {
                                    pictureEntries = existing.copyWithAppendedEntries(pictureEntries.entries);
                                }
                                streamInfo = new FlacStreamInfo(streamInfo.minBlockSize, streamInfo.maxBlockSize, streamInfo.minFrameSize, streamInfo.maxFrameSize, streamInfo.sampleRate,
                                        streamInfo.channelCount, streamInfo.bitsPerSample, streamInfo.totalSamples, streamInfo.seekTable, pictureEntries);
                            } else {
                                // Other block types are skipped whole, header included.
                                input.skipBytes(blockLength);
                            }
                        }
                    }
                    int sdkVersion = DeviceInfo.sdkVersion;
                    // The field is updated after every block, so a ParsingException or IOException
                    // in a later block leaves the earlier ones recorded.
                    this.streamInfo = streamInfo;
                } while (!lastBlock);
                // For example, a stream reporting a minimum frame size of 0 gets 6.
                this.minFrameSize = Math.max(streamInfo.minFrameSize, 6);
                // The format combines the parsed info, the 42 peeked bytes and the metadata from
                // state 0.
                this.trackOutput.format(this.streamInfo.getFormat(streamInfoBuffer, metadata));
                this.state = 4;
                return 0;
            }
            // Unlike sniff, state 2 consumes the four marker bytes, so the metadata blocks are
            // read from just after them.
            byte[] marker = new byte[4];
            ((BufferedExtractorInput) byteStreamReader).readFully(marker, 0, 4, false);
            byte first = marker[0];
            long high = (marker[1] & 0xffL) << 16 | (first & 0xffL) << 24 | (marker[2] & 0xffL) << 8;
            if ((marker[3] & 0xffL | high) != 1716281667L) {
                throw ParsingException.create("Failed to read FLAC stream marker.", null);
            }
            this.state = 3;
        } else {
            BufferedExtractorInput input = (BufferedExtractorInput) byteStreamReader;
            input.readPosition = 0;
            // The size of the leading metadata is the growth of the peek position across its
            // extraction. Those bytes are then skipped for real.
            long start = input.getPeekPosition();
            TimedEntries id3Metadata = ListFactory.extractMetadata(input, true);
            long end = input.getPeekPosition();
            ((BufferedExtractorInput) byteStreamReader).skipBytes((int) (end - start));
            metadata = id3Metadata;
            this.state = 1;
        }
        return 0;
    }
}
