package app.ads2;

import java.io.EOFException;
import java.io.IOException;

/**
 * Reads and peeks Ogg pages.
 */
public final class PreferenceReader {

  public final int[] pageSegmentSizes;
  public final ProtoByteReader scratch;

  public int headerType;
  public long granulePosition;
  public int segmentCount;
  public int headerSize;
  public int payloadSize;

  public PreferenceReader() {
    pageSegmentSizes = new int[255];
    scratch = new ProtoByteReader(255);
  }

  /**
   * Peeks an Ogg page header and payload.
   *
   * @param input The {@link BufferedExtractorInput} to read from.
   * @param quiet Whether to return {@code false} rather than throwing an exception if the data
   *     cannot be read in full.
   * @return Whether the page was peeked successfully.
   */
  public boolean readPageHeader(BufferedExtractorInput input, boolean quiet) throws IOException {
    // Fields are zeroed first, so a failed read never leaves values from an earlier page.
    headerType = 0;
    granulePosition = 0;
    segmentCount = 0;
    headerSize = 0;
    payloadSize = 0;
    scratch.ensureCapacity(27);
    boolean headerRead;
    try {
      // The fixed part of the header is 27 bytes. When quiet, an early end of input returns false
      // instead of throwing.
      headerRead = input.readFullyOrEnd(scratch.buffer, 0, 27, quiet);
    } catch (EOFException e) {
      if (!quiet) {
        throw e;
      }
      headerRead = false;
    }
    // The first word must equal the capture-pattern constant, or the data is not treated as a
    // page.
    if (!headerRead
        || scratch.readUnsignedIntMixed() != 1332176723) {
      return false;
    }

    // Only revision 0 is accepted. When quiet, a nonzero revision returns false instead of
    // throwing.
    int revision = scratch.readUnsignedByte();
    if (revision != 0) {
      if (quiet) {
        return false;
      }
      throw ParsingException.parseError("unsupported bit stream revision");
    }
    headerType = scratch.readUnsignedByte();
    granulePosition = scratch.readLongLE();
    // Three 32-bit fields are read and discarded to reach the segment count.
    scratch.readUnsignedIntLE();
    scratch.readUnsignedIntLE();
    scratch.readUnsignedIntLE();
    // Read all the page_segments size values
    segmentCount = scratch.readUnsignedByte();
    // For example, 3 segments give a header size of 27 + 3 = 30.
    headerSize = 27 + segmentCount;

    scratch.ensureCapacity(segmentCount);
    boolean segmentsRead;
    try {
      segmentsRead = input.readFullyOrEnd(scratch.buffer, 0, segmentCount, quiet);
    } catch (EOFException e) {
      if (!quiet) {
        throw e;
      }
      segmentsRead = false;
    }
    if (!segmentsRead) {
      return false;
    }
    // The segment count is at most 255, which matches the array length. For example, sizes 255,
    // 255 and 10 give a payload of 520.
    for (int i = 0; i < segmentCount; i++) {
      pageSegmentSizes[i] = scratch.readUnsignedByte();
      payloadSize += pageSegmentSizes[i];
    }

    return true;
  }

  /**
   * Skips to the next Ogg capture pattern.
   *
   * @param input The {@code ExtractorInput} to skip to the next Ogg capture pattern of.
   * @param limit The position to search up to, or -1 for no limit.
   * @return Whether a capture pattern was found before the limit or the end of the input.
   * @throws IOException If reading from the input fails.
   */
  public boolean skipToCapturePattern(BufferedExtractorInput input, long limit)
      throws IOException {
    // The input must have no peeked bytes beyond the committed position.
    AdUtils2.checkArgument(input.bytesCommitted == input.getPeekPosition());
    scratch.ensureCapacity(4);
    // Searching stops once fewer than four bytes remain before the limit.
    while (limit == -1 || (input.bytesCommitted + 4) < limit) {
      boolean patternRead = false;
      try {
        patternRead = input.readFullyOrEnd(scratch.buffer, 0, 4, true);
      } catch (EOFException e) {
        // Treated as the end of the input.
      }
      if (!patternRead) {
        break;
      }
      scratch.setPosition(0);
      if (scratch.readUnsignedIntMixed() == 1332176723) {
        input.readPosition = 0;
        return true;
      }
      // On a mismatch the search moves forward one byte at a time, so a pattern at any offset is
      // found.
      input.skipBytes(1);
    }
    // With no pattern found, the input is consumed up to the limit or the end before returning
    // false.
    while ((limit == -1 || input.bytesCommitted < limit)
        && (input.readOneByte() != -1)) {}
    return false;
  }
}
