/*
 * Reads up to 20000 bytes from the committed input position into a reused packetBuffer and scans
 * them for pack start codes. Each readable SCR is converted with scrTimestampAdjuster and compared
 * with the target. The result is a found position, an overestimate when the first pack is already
 * past the target, an underestimate when every pack is earlier, or no timestamp. cancel empties
 * the buffer.
 */
package app.ads2;

import java.io.IOException;

/**
 * Probe of a binary search seek in an MPEG program stream: looks for the pack whose system clock
 * reference (SCR), adjusted to sample time, is closest before a target time, within the next
 * 20000 bytes of the input.
 */
public final class ScrTimestampSeeker implements Call {
    /**
     * TIME_UNSET is the value checked to mean that no SCR could be read. It also marks that no
     * in-range pack has been seen yet.
     */
    private static final long TIME_UNSET = -9223372036854775807L;
    private static final int TIMESTAMP_SEARCH_BYTES = 20000;
    /** A pack this close before the target (100 ms) counts as found. */
    private static final long SEEK_TOLERANCE_US = 100000L;
    /**
     * Start codes are compared as whole big-endian ints, 00 00 01 followed by a stream id byte.
     * PACKET_START_CODE_PREFIX is matched against the top 24 bits.
     */
    private static final int PACK_START_CODE = 0x000001BA;
    private static final int SYSTEM_HEADER_START_CODE = 0x000001BB;
    private static final int MPEG_PROGRAM_END_CODE = 0x000001B9;
    private static final int PACKET_START_CODE_PREFIX = 0x000001;

    public final Frame scrTimestampAdjuster;
    public final ProtoByteReader packetBuffer;

    public ScrTimestampSeeker(Frame scrTimestampAdjuster) {
        this.scrTimestampAdjuster = scrTimestampAdjuster;
        this.packetBuffer = new ProtoByteReader();
    }

    @Override
    public final TimestampSearchResult execute(BufferedExtractorInput input, long targetTimestamp) throws IOException {
        long inputPosition = input.bytesCommitted;
        // The window is capped by what remains. With length 15000 and bytesCommitted 10000, only
        // 5000 bytes are read.
        int bytesToSearch = (int) Math.min(TIMESTAMP_SEARCH_BYTES, input.length - inputPosition);
        this.packetBuffer.ensureCapacity(bytesToSearch);
        input.readFullyOrEnd(this.packetBuffer.buffer, 0, bytesToSearch, false);
        // Positions found inside the buffer become input offsets by adding inputPosition.
        return searchForScrValueInBuffer(this.packetBuffer, targetTimestamp, inputPosition);
    }

    @Override
    public final void cancel() {
        this.packetBuffer.reset(0, new byte[0]);
    }

    private TimestampSearchResult searchForScrValueInBuffer(ProtoByteReader buffer, long targetScrTimeUs,
            long bufferStartOffset) {
        int startOfLastPacketPosition = -1;
        int endOfLastPacketPosition = -1;
        long lastScrTimeUsInRange = TIME_UNSET;
        // A start-code test needs four bytes; until 00 00 01 BA is seen, the scan moves one byte
        // at a time.
        while (buffer.limit - buffer.position >= 4) {
            int nextStartCode = PesTimestampReader.readIntBigEndian(buffer.position, buffer.buffer);
            if (nextStartCode != PACK_START_CODE) {
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            long scrValue = PesTimestampReader.parsePtsTimestamp(buffer);
            if (scrValue != TIME_UNSET) {
                long scrTimeUs = this.scrTimestampAdjuster.adjustTsTimestamp(scrValue);
                if (scrTimeUs > targetScrTimeUs) {
                    // Past the target: the previous pack, if any, is the one to seek to.
                    if (lastScrTimeUsInRange == TIME_UNSET) {
                        return new TimestampSearchResult(
                                TimestampSearchResult.TYPE_POSITION_OVERESTIMATED, scrTimeUs, bufferStartOffset);
                    }
                    // startOfLastPacketPosition is the buffer position recorded just after the
                    // previous pack's SCR was parsed.
                    return TimestampSearchResult.targetFoundResult(bufferStartOffset + startOfLastPacketPosition);
                } else if (scrTimeUs + SEEK_TOLERANCE_US > targetScrTimeUs) {
                    // This is the tolerance case. With a target of 5,000,000 us, an SCR at
                    // 4,950,000 is found since 4,950,000 + 100,000 exceeds the target. An SCR at
                    // 4,850,000 is remembered instead.
                    return TimestampSearchResult.targetFoundResult(bufferStartOffset + buffer.position);
                }
                // Each pack too early becomes the new candidate, so the latest one before the
                // target is kept.
                lastScrTimeUsInRange = scrTimeUs;
                startOfLastPacketPosition = buffer.position;
            }
            // A pack is skipped whole even when its SCR could not be read. endOfLastPacketPosition
            // then marks the end of the last pack scanned.
            skipToEndOfCurrentPack(buffer);
            endOfLastPacketPosition = buffer.position;
        }
        // Every readable pack was too early, so the latest SCR is reported with the end of the
        // last pack, letting the search move forward.
        if (lastScrTimeUsInRange != TIME_UNSET) {
            return new TimestampSearchResult(TimestampSearchResult.TYPE_POSITION_UNDERESTIMATED,
                    lastScrTimeUsInRange, bufferStartOffset + endOfLastPacketPosition);
        }
        return TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
    }

    /** Moves past the rest of the pack whose start code was just read. */
    private static void skipToEndOfCurrentPack(ProtoByteReader buffer) {
        int limit = buffer.limit;
        // Whenever too few bytes remain, the position jumps to limit, which also ends the caller's
        // loop.
        if (limit - buffer.position < 10) {
            buffer.setPosition(limit);
            return;
        }
        // The nine bytes after the start code hold the SCR and mux rate fields. The low 3 bits of
        // the tenth byte give a stuffing length of 0 to 7.
        buffer.skipBytes(9);
        int packStuffingLength = buffer.readUnsignedByte() & 0x07;
        if (limit - buffer.position < packStuffingLength) {
            buffer.setPosition(limit);
            return;
        }
        buffer.skipBytes(packStuffingLength);
        if (limit - buffer.position < 4) {
            buffer.setPosition(limit);
            return;
        }
        int nextStartCode = PesTimestampReader.readIntBigEndian(buffer.position, buffer.buffer);
        // An optional system header may follow; its 16-bit length counts the bytes after the
        // length field.
        if (nextStartCode == SYSTEM_HEADER_START_CODE) {
            buffer.skipBytes(4);
            int systemHeaderLength = buffer.readUnsignedShortBE();
            if (limit - buffer.position < systemHeaderLength) {
                buffer.setPosition(limit);
                return;
            }
            buffer.skipBytes(systemHeaderLength);
        }
        // The pack ends where the next pack or the program end starts.
        while (limit - buffer.position >= 4) {
            nextStartCode = PesTimestampReader.readIntBigEndian(buffer.position, buffer.buffer);
            if (nextStartCode == PACK_START_CODE || nextStartCode == MPEG_PROGRAM_END_CODE) {
                break;
            }
            // A word that is not a start code ends the walk here. The outer scan then resyncs byte
            // by byte from this position.
            if (nextStartCode >>> 8 != PACKET_START_CODE_PREFIX) {
                break;
            }
            buffer.skipBytes(4);
            if (limit - buffer.position < 2) {
                buffer.setPosition(limit);
                return;
            }
            // The jump past the PES packet is clamped to limit, so a packet cut off by the window
            // ends at the buffer's end.
            int pesPacketLength = buffer.readUnsignedShortBE();
            buffer.setPosition(Math.min(limit, buffer.position + pesPacketLength));
        }
    }
}
