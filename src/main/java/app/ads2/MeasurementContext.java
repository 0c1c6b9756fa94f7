package app.ads2;

import java.io.IOException;

public final class MeasurementContext implements Call {
  private static final long TIME_UNSET = -9223372036854775807L;

  public final int packetSize;
  public final Frame timestampConverter;
  public final ProtoByteReader buffer;

  public MeasurementContext(int packetSize, Frame timestampConverter) {
    this.packetSize = packetSize;
    this.timestampConverter = timestampConverter;
    buffer = new ProtoByteReader();
  }

  @Override
  public final TimestampSearchResult execute(BufferedExtractorInput input, long timeUs) throws IOException {
    long bytesCommitted = input.bytesCommitted;
    // The read is capped at 112,800 bytes (600 packets of 188 bytes) or at whatever remains before
    // the input's length.
    int searchContinuance = (int) Math.min(112800L, input.length - bytesCommitted);

    ProtoByteReader cutBuffer = buffer;
    cutBuffer.ensureCapacity(searchContinuance);
    input.readFullyOrEnd(cutBuffer.buffer, 0, searchContinuance, false);
    int dataEndPosition = cutBuffer.limit;

    long lastPacketEnd = -1L;
    long lastCandidatePosition = -1L;
    long lastCandidateTimestamp = TIME_UNSET;

    while (true) {
      int limit = cutBuffer.limit;
      int position = cutBuffer.position;
      // Fewer than 188 unread bytes ends the scan.
      if (limit - position >= 188) {
        // Skip ahead to the next sync byte.
        byte[] cutData = cutBuffer.buffer;
        for (; position < dataEndPosition && cutData[position] != 71; position++) {}

        int ready = position + 188;
        // A sync byte that sits too close to the end to hold a whole packet also ends the scan,
        // and that packet is not read.
        if (ready <= dataEndPosition) {
          long totalCopyResult = MiscUtils.readPcrFromPacket(cutBuffer, position, packetSize);
          if (totalCopyResult != TIME_UNSET) {
            long cutContext = timestampConverter.adjustTsTimestamp(totalCopyResult);
            // This is the first PCR past the target. If no earlier PCR was seen, the result is -1
            // with this timestamp and the window start; otherwise the previous PCR packet's offset
            // is returned.
            if (cutContext > timeUs) {
              if (lastCandidateTimestamp == TIME_UNSET) {
                return new TimestampSearchResult(-1, cutContext, bytesCommitted);
              }
              long clipBy = bytesCommitted + lastCandidatePosition;
              return TimestampSearchResult.targetFoundResult(clipBy);
            }
            // For example, with a target of 5,000,000 and a PCR of 4,950,000, the sum 5,050,000
            // exceeds the target, so this packet is returned.
            if (100000L + cutContext > timeUs) {
              // less than 100ms to go.
              return TimestampSearchResult.targetFoundResult(bytesCommitted + position);
            }
            lastCandidateTimestamp = cutContext;
            lastCandidatePosition = position;
          }
          // Packets without a PCR are stepped over as well, and lastPacketEnd tracks the end of
          // the last whole packet.
          cutBuffer.setPosition(ready);
          lastPacketEnd = ready;
          continue;
        }
      }
      // The window is exhausted: a PCR seen below the target yields -2 with the offset just past
      // the last whole packet, and no PCR at all yields the no-timestamp result.
      return lastCandidateTimestamp != TIME_UNSET
          ? new TimestampSearchResult(-2, lastCandidateTimestamp, bytesCommitted + lastPacketEnd)
          : TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
    }
  }

  @Override
  public final void cancel() {
    buffer.reset(0, ConfigConstants.DEFAULT_BYTES);
  }
}
