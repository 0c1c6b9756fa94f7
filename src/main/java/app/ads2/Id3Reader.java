/*
 * Copies tagged metadata from incoming segments into one metadata track, one sample per tag.
 * createTrackOutputs must run first: it creates and formats the track, and consume and
 * finishSegment check that the track exists. startSegment arms the reader only when bit 4 of the
 * segment flags is set. consume then gathers a ten-byte header to learn the tag length and
 * forwards the tag bytes, and finishSegment emits the sample once the whole tag has been written.
 * The sample time carries over from one segment to the next until reset clears it.
 */
package app.ads2;

/**
 * Reads ID3 tags and writes each one as a sample to a track.
 */
public final class Id3Reader implements OptionalConfig {

  public final ProtoByteReader headerScratch;

  public TrackOutput trackOutput;

  public boolean isWritingMetadata;

  public long sampleTimeUs;
  public int tagSize;
  public int headerBytesRead;

  /** Creates a new instance. */
  public Id3Reader() {
    headerScratch = new ProtoByteReader(10);
    // -9223372036854775807L marks the time as unset, and finishSegment emits no sample while it
    // holds that value.
    sampleTimeUs = -9223372036854775807L;
  }

  @Override
  public final void createTrackOutputs(
      ExtractorHelper extractorHelper, Options idGenerator) {
    idGenerator.generateNewId();
    idGenerator.markSegment();
    trackOutput = extractorHelper.track(idGenerator.trackId, 5);
    FormatBuilder formatBuilder = new FormatBuilder();
    idGenerator.markSegment();
    formatBuilder.id = idGenerator.language;
    formatBuilder.sampleMimeType = "application/id3";
    trackOutput.format(new AudioConfig(formatBuilder));
  }

  @Override
  public final void startSegment(int flags, long pesTimeUs) {
    if ((flags & 4) == 0) {
      return;
    }
    isWritingMetadata = true;
    // A segment that comes without a time keeps the time of the previous one.
    if (pesTimeUs != -9223372036854775807L) {
      sampleTimeUs = pesTimeUs;
    }
    tagSize = 0;
    headerBytesRead = 0;
  }


  @Override
  public final void consume(ProtoByteReader data) {
    AdUtils2.checkNotNull(trackOutput);
    if (!isWritingMetadata) {
      return;
    }
    int bytesAvailable = data.limit - data.position;
    if (headerBytesRead < 10) {
      int headerBytesAvailable = Math.min(bytesAvailable, 10 - headerBytesRead);
      System.arraycopy(data.buffer, data.position, headerScratch.buffer, headerBytesRead,
          headerBytesAvailable);
      if (headerBytesRead + headerBytesAvailable == 10) {
        headerScratch.setPosition(0);
        // The first three header bytes must match fixed values, or the rest of the segment is
        // ignored.
        if (73 != headerScratch.readUnsignedByte()
            || 68 != headerScratch.readUnsignedByte()
            || 51 != headerScratch.readUnsignedByte()) {
          ErrorLogger.logInvalidHeader();
          isWritingMetadata = false;
          return;
        }
        headerScratch.skipBytes(3); // Skip major version, minor version and flags.
        // Adding 10 counts the header itself, so a synchsafe size of 100 gives a tagSize of 110.
        tagSize = 10 + headerScratch.readSynchSafeInt();
      }
    }
    // Caps the write at what remains of the tag. With tagSize 110 and nothing written yet, a
    // 200-byte chunk writes 110 bytes and leaves 90 unwritten.
    int bytesToWrite = Math.min(bytesAvailable, tagSize - headerBytesRead);
    trackOutput.sampleData(bytesToWrite, data);
    headerBytesRead += bytesToWrite;
  }

  @Override
  public final void finishSegment() {
    AdUtils2.checkNotNull(trackOutput);
    // The sample is committed only when exactly tagSize bytes were written, so a tag cut short at
    // the segment end produces no sample.
    if (isWritingMetadata && tagSize != 0 && headerBytesRead == tagSize) {
      if (sampleTimeUs != -9223372036854775807L) {
        trackOutput.sampleMetadata(sampleTimeUs, 1, tagSize, 0, null);
      }
      isWritingMetadata = false;
    }
  }

  @Override
  public final void reset() {
    isWritingMetadata = false;
    sampleTimeUs = -9223372036854775807L;
  }
}
