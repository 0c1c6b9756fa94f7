/*
 * Parses an FLV container as a four-state machine driven by repeated process calls. readHeader
 * checks the signature, flag bits and header size. process then peeks the nine-byte file header
 * and creates the two track readers from its flag bits. It skips to the first tag and reads each
 * eleven-byte tag header. Each payload goes to the matching reader, or to the timestamp tracker
 * for script type 18. setSink must be called before process. reset chooses between restarting at
 * the file header and resuming at a tag header.
 */
package app.ads2;

import java.io.IOException;

public final class StreamDecoder implements ExtractorBase {
    public static final int STATE_READING_HEADER = 2;
    public static final int STATE_START = 1;
    public static final int STATE_TRACK_HEADER = 3;
    public static final int STATE_TRACK_PAYLOAD = 4;
    /**
     * Tag types matched against phase; type 18 is compared inline.
     */
    public static final int TAG_AUDIO = 9;
    public static final int TAG_VIDEO = 8;
    /**
     * Payload size in bytes of the current tag, from its 24-bit data size field.
     */
    public int bufferLength;
    /**
     * Set once the first tag payload is handled; from then on, offsets add baseTime.
     */
    public boolean finished;
    public final ProtoByteReader frameReader;
    public final ProtoByteReader headerReader;
    public final ProtoByteReader payloadReader;
    /**
     * Bytes to skip before the next tag header: the header remainder after the file header, then 4
     * after each tag.
     */
    public int pendingCount;
    public ExtractorHelper sink;
    public final ProtoByteReader scratchReader;
    /**
     * True once a seek map has gone to the sink; every path that sends one checks it first, so the
     * sink receives at most one.
     */
    public boolean started;
    public final ServiceInterface timestampTracker;
    /**
     * Current tag timestamp multiplied by 1000.
     */
    public long timeOffset;
    public AudioReader audioTrack;
    public VideoReader videoTrack;
    /**
     * Tag type byte of the current tag.
     */
    public int phase;
    /**
     * Either the negated first handled tag time or zero, chosen when finished is set.
     */
    public long baseTime;
    /**
     * Holds one of the STATE constants.
     */
    public int mode = 1;

    /**
     * Readers are sized to match the fixed reads made into them; scratchReader grows on demand in
     * prepareBuffer.
     */
    public StreamDecoder() {
        this.headerReader = new ProtoByteReader(4);
        this.frameReader = new ProtoByteReader(9);
        this.payloadReader = new ProtoByteReader(11);
        this.scratchReader = new ProtoByteReader();
        this.timestampTracker = new ServiceInterface();
    }

    /**
     * Returns false if the three signature bytes don't match or reserved flag bits are set. It
     * then reads the declared header size and positions past it. The four bytes found there must
     * be zero.
     */
    @Override
    public final boolean readHeader(BufferedExtractorInput input) throws IOException {
        ProtoByteReader header = this.headerReader;
        input.readFullyOrEnd(header.buffer, 0, 3, false);
        header.setPosition(0);
        // 0x464C56 is the "FLV" signature
        if (header.readUnsignedMediumBE() != 4607062) {
            return false;
        }
        input.readFullyOrEnd(header.buffer, 0, 2, false);
        header.setPosition(0);
        // The 0xFA mask keeps only bits of the low byte, so the version byte is ignored, and every
        // flag bit other than 0x01 and 0x04 must be clear.
        if ((header.readUnsignedShortBE() & 0xFA) != 0) {
            return false;
        }
        input.readFullyOrEnd(header.buffer, 0, 4, false);
        header.setPosition(0);
        int size = header.readIntBE();

        // Starts from position zero before advancing by size, so the next four bytes read come
        // right after the declared header.
        input.readPosition = 0;
        input.fillBuffer(size, false);
        input.readFullyOrEnd(header.buffer, 0, 4, false);
        header.setPosition(0);
        return header.readIntBE() == 0;
    }

    /**
     * Loops through the states until a tag payload has been processed, which returns 0, or input
     * ends before a header, which returns -1. Skipped tags continue straight to the next header
     * without returning.
     */
    @Override
    public final int process(ByteStreamReader input, ExtractorSupport.ExtractorOutput output) throws IOException {
        // setSink must have been called first.
        AdUtils2.checkNotNull(this.sink);

        while (true) {
            switch (this.mode) {
                case STATE_START: {
                    ProtoByteReader frame = this.frameReader;
                    byte[] data = frame.buffer;
                    if (((BufferedExtractorInput) input).peekFullyOrEnd(data, 0, 9, true)) {
                        frame.setPosition(0);
                        frame.skipBytes(4);
                        int flags = frame.readUnsignedByte();
                        boolean hasAudio = (flags & 1) != 0;
                        boolean hasVideo = (flags & 4) != 0;
                        // Readers are created only once, so a file header parsed again after reset
                        // keeps the existing ones.
                        if (hasVideo && this.videoTrack == null) {
                            this.videoTrack = new VideoReader(this.sink.createTrack(8, 1));
                        }
                        if (hasAudio && this.audioTrack == null) {
                            this.audioTrack = new AudioReader(this.sink.createTrack(9, 2));
                        }
                        this.sink.endTracks();
                        // The declared header size minus 5 is left to skip; the usual size of 9
                        // gives 4.
                        this.pendingCount = frame.readIntBE() - 5;
                        this.mode = STATE_READING_HEADER;
                    } else {
                        return -1;
                    }
                    break;
                }
                case STATE_READING_HEADER: {
                    int skipAmount = this.pendingCount;
                    ((BufferedExtractorInput) input).skipBytes(skipAmount);
                    this.pendingCount = 0;
                    this.mode = STATE_TRACK_HEADER;
                    break;
                }
                case STATE_TRACK_HEADER: {
                    ProtoByteReader headerReader = this.payloadReader;
                    byte[] data = headerReader.buffer;
                    // Tag header layout: type byte, 24-bit data size, 24-bit timestamp, extension
                    // byte, then three bytes that are skipped.
                    if (((BufferedExtractorInput) input).peekFullyOrEnd(data, 0, 11, true)) {
                        headerReader.setPosition(0);
                        this.phase = headerReader.readUnsignedByte();
                        this.bufferLength = headerReader.readUnsignedMediumBE();
                        int timeLow = headerReader.readUnsignedMediumBE();
                        int timeHigh = headerReader.readUnsignedByte();
                        // The extension byte forms the top 8 bits of the timestamp; for example
                        // low 16 and high 1 give 16777232, stored as 16777232000.
                        this.timeOffset = (long) ((timeHigh << 24 | timeLow)) * 1000L;
                        headerReader.skipBytes(3);
                        this.mode = STATE_TRACK_PAYLOAD;
                    } else {
                        return -1;
                    }
                    break;
                }
                case STATE_TRACK_PAYLOAD: {
                    ProtoByteReader reader;
                    boolean handled = false;
                    // false when the tag was skipped without being read
                    boolean sampleRead = true;
                    // Before the first handled payload the offset is 0 while firstTimestamp equals
                    // the sentinel -9223372036854775807, and the raw tag time otherwise;
                    // afterwards it is tag time plus baseTime.
                    long offset = this.finished ? this.timeOffset + this.baseTime : (this.timestampTracker.firstTimestamp == -9223372036854775807L ? 0L : this.timeOffset);
                    int phase = this.phase;
                    if (phase == TAG_VIDEO && this.videoTrack != null) {
                        if (!this.started) {
                            // A plain SeekPoint map is sent only if no script tag produced a seek
                            // map earlier.
                            this.sink.seekMap(new SeekPoint(-9223372036854775807L, 0L));
                            this.started = true;
                        }
                        VideoReader videoReader = this.videoTrack;
                        reader = this.prepareBuffer((BufferedExtractorInput) input);
                        videoReader.prepare(reader);
                        handled = videoReader.consume(offset, reader);
                    } else if (this.phase == TAG_AUDIO && this.audioTrack != null) {
                        if (!this.started) {
                            this.sink.seekMap(new SeekPoint(-9223372036854775807L, 0L));
                            this.started = true;
                        }
                        AudioReader audioReader = this.audioTrack;
                        reader = this.prepareBuffer((BufferedExtractorInput) input);
                        // Here prepare's result gates consume, while the other reader calls
                        // consume after every prepare.
                        handled = audioReader.prepare(reader);
                        if (handled) {
                            handled = audioReader.consume(offset, reader);
                        }
                    } else if (this.phase != 18 || this.started) {
                        int length = this.bufferLength;
                        ((BufferedExtractorInput) input).skipBytes(length);
                        sampleRead = false;
                    } else {
                        reader = this.prepareBuffer((BufferedExtractorInput) input);
                        ServiceInterface timestampTracker = this.timestampTracker;
                        // The tracker parses the script payload; once it has a first timestamp, a
                        // TimestampSeekMap built from its offset, scale and that timestamp
                        // replaces the default seek map.
                        timestampTracker.parseTimestamp(offset, reader);
                        long sharedScriptTimeUs = timestampTracker.firstTimestamp;
                        if (sharedScriptTimeUs != -9223372036854775807L) {
                            this.sink.seekMap(new TimestampSeekMap(timestampTracker.timestampOffset, timestampTracker.timestampScale, sharedScriptTimeUs));
                            this.started = true;
                        }
                    }

                    if (!this.finished && handled) {
                        this.finished = true;
                        // Without a script timestamp, baseTime cancels the first handled tag's
                        // time: a first tag at 5000 gives baseTime -5000, and a later tag at 7000
                        // then gets offset 2000.
                        this.baseTime = this.timestampTracker.firstTimestamp == -9223372036854775807L ? -this.timeOffset : 0L;
                    }
                    // A 4-byte field follows every tag and is skipped before the next header.
                    this.pendingCount = 4;
                    this.mode = STATE_READING_HEADER;
                    if (sampleRead) {
                        return 0;
                    }
                    break;
                }
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Peeks the current payload into the shared scratch reader, capped by bufferLength. When too
     * small it grows to max(double, needed): a 100-byte buffer asked for 120 becomes 200, and
     * asked for 500 becomes 500.
     */
    public final ProtoByteReader prepareBuffer(BufferedExtractorInput input) throws IOException {
        int length = this.bufferLength;
        ProtoByteReader buffer = this.scratchReader;
        if (length > buffer.buffer.length) {
            byte[] oldBuffer = buffer.buffer;
            int newCapacity = Math.max(oldBuffer.length + oldBuffer.length, length);
            buffer.reset(0, new byte[newCapacity]);
        } else {
            // A buffer that is big enough is only rewound; the limit set below still caps reads at
            // this tag's size.
            buffer.setPosition(0);
        }
        buffer.setLimit(this.bufferLength);
        input.peekFullyOrEnd(buffer.buffer, 0, this.bufferLength, false);
        return buffer;
    }

    @Override
    public final void reset(long seekPosition, long timeUs) {
        // At position zero it restarts from the file header and clears finished so baseTime is
        // chosen again. Any other position resumes at a tag header. Pending skips are dropped in
        // both cases.
        if (seekPosition == 0L) {
            this.mode = STATE_START;
            this.finished = false;
        }
        else {
            this.mode = STATE_TRACK_HEADER;
        }
        this.pendingCount = 0;
    }

    @Override
    public final void setSink(ExtractorHelper output) {
        this.sink = output;
    }
}
