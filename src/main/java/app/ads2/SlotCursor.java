/*
 * Reads, skips and reports errors for the one track at position index among the owner's
 * sampleQueues. readData and seekTo both call ensureTrack before touching the queue. Both call
 * releaseTrack when nothing was read or skipped. They decide what to do while holding the queue's
 * lock and move data or the read position after releasing it. maybeThrowError raises a DRM session
 * error first, then the loader's fatal error, then the current task's error once it has failed
 * more times than allowed.
 */
package app.ads2;

import java.io.IOException;

public final class SlotCursor implements StreamReader2 {

  public final TrackConstants owner;
  public final int index;

  public SlotCursor(TrackConstants sampleStream, int index) {
    this.owner = sampleStream;
    this.index = index;
  }

  @Override
  public void maybeThrowError() throws IOException {
    TrackConstants sampleStream = owner;
    DrmSession drmSession = sampleStream.sampleQueues[index].drmSession;
    if (drmSession != null) {
      CodedIoException drmSessionException = (CodedIoException) drmSession.error;
        throw drmSessionException;
    }
    // Owner type 7 tolerates six failures before the task's error is thrown, and any other type
    // tolerates three. For example, errorCount 4 throws for other types but not for type 7.
    int minimumLoadableRetryCount =
        (sampleStream.type == 7)
            ? 6
            : 3;
    Loader loader = sampleStream.loader;
    IOException fatalError = loader.lastException;
    // A fatal loader exception is thrown no matter how many retries have happened.
    if (fatalError != null) {
      throw fatalError;
    } else {
      LoaderTask loadTask = loader.currentLoader;
      if (loadTask != null) {
        IOException loadError = loadTask.exception;
        if (loadError != null && loadTask.errorCount > minimumLoadableRetryCount) {
          throw loadError;
        }
      } else {
        return;
      }
    }
  }

  @Override
  public boolean isReady() {
    TrackConstants sampleStream = owner;
    boolean result;
    // An empty owner is never ready, whatever its queues hold.
    if (!sampleStream.isEmpty()) {
      SampleQueue sampleQueue;
      sampleQueue = sampleStream.sampleQueues[index];
      boolean loadingFinished = sampleStream.loadingFinished;
      result = sampleQueue.isFormatPending(loadingFinished);
    } else {
      result = false;
    }
    return result;
  }

  @Override
  public int readData(
      ComponentWrapper formatHolder, DecoderInputBuffer buffer, int readFlags) {
    TrackConstants sampleStream = owner;
    // This early exit comes before ensureTrack, so releaseTrack is not called on this path.
    if (sampleStream.isEmpty()) return -3;
    int conumedBytes = index;
    sampleStream.ensureTrack(conumedBytes);
    SampleQueue sampleQueue = sampleStream.sampleQueues[conumedBytes];
    boolean loadingFinished = sampleStream.loadingFinished;

    boolean formatRequired;
    boolean omitSampleData;
    boolean peek;
    {

      // readFlags is a bit set: 2 forces a format report, 4 skips copying sample data and 1 reads
      // without consuming. For example, 5 means peek with no data.
      formatRequired = (readFlags & 2) != 0;
      omitSampleData = (readFlags & 4) != 0;
      peek = (readFlags & 1) != 0;
      PendingEvent extrasHolder = sampleQueue.metadataQueue;
      int result;
      // Holding the queue's lock keeps readPosition, length and the format fields consistent with
      // each other while the result is chosen.
      synchronized (sampleQueue) {
          buffer.needsRead = false;
          int relativeReadIndex = sampleQueue.readPosition;
          boolean hasNextSample;
          if (relativeReadIndex != sampleQueue.length) {
              hasNextSample = true;
          } else {
              hasNextSample = false;
          }
          if (!hasNextSample) {
              // At the end of the queue, finished loading or isKeyframeDependent ends the stream.
              // The end flag 4 is set and -4 is returned with no data.
              if (loadingFinished || sampleQueue.isKeyframeDependent) {
                  buffer.flags = 4;
                  result = -4;
              } else if (sampleQueue.upstreamFormat != null
                      && (formatRequired || sampleQueue.upstreamFormat != sampleQueue.lastFormat)) {
                  sampleQueue.updateFormat(sampleQueue.upstreamFormat, formatHolder);
                  result = -5;
              } else {
                  result = -3;
              }

          } else {
              // formatHolders is indexed by absolute sample number. With absoluteFirstIndex 10 and
              // readPosition 3, the format of entry 13 is used.
              AudioConfig format = ((TimelineEntry) sampleQueue.formatHolders.getValueAt(sampleQueue.absoluteFirstIndex
                      + relativeReadIndex)).format;
              // A new format is reported with -5 before any of its samples, and readPosition is
              // left alone, so the next call returns the sample itself.
              if (formatRequired || format != sampleQueue.lastFormat) {
                  sampleQueue.updateFormat(format, formatHolder);
                  result = -5;
              } else {

                  // Read the sample.
                  int relativeReadIndex2 = sampleQueue.toBufferIndex(sampleQueue.readPosition);
                  // When a DRM session is present, nothing is copied: the result is -3 and
                  // needsRead is set.
                  if (sampleQueue.drmSession != null) {
                      // The flag is read but does not decide whether the sample is read.
                      int encryptedFlag = sampleQueue.sampleFlags[relativeReadIndex2] & 0x40000000;
                      result = -3;
                      buffer.needsRead = true;
                  } else {
                      buffer.flags = sampleQueue.sampleFlags[relativeReadIndex2];
                      buffer.timeUs =
                              sampleQueue.timestamps[relativeReadIndex2];
                      // A sample stamped earlier than lastReadTimestampUs gets the 0x80000000 flag
                      // added to the ones copied from sampleFlags.
                      if (buffer.timeUs < sampleQueue.lastReadTimestampUs) {
                          buffer.flags |= 0x80000000;
                      }
                      // Size, offset and payload are staged in metadataQueue, which
                      // readEncryptionData uses after the lock is released.
                      extrasHolder.size = sampleQueue.sizes[relativeReadIndex2];
                      extrasHolder.offset = sampleQueue.offsets[relativeReadIndex2];
                      extrasHolder.payload =
                              sampleQueue.cryptoData[relativeReadIndex2];
                      result = -4;
                  }
              }
          }
      }
      // Data is copied only for a -4 result without the end flag, and outside the lock.
      if (result == -4) {
          if (!buffer.hasFlag(4)) {
              if (!omitSampleData) {
                  // A peek copies the data but keeps the old readTail and readPosition, so the
                  // next non-peeking read returns the same sample.
                  if (peek) {
                      SampleBuffer sampleDataQueue = sampleQueue.dataBuffer;
                      SampleBuffer.readEncryptionData(sampleDataQueue.readTail, buffer, sampleQueue.metadataQueue, sampleDataQueue.readBuffer);
                  } else {
                      SampleBuffer sampleDataQueue = sampleQueue.dataBuffer;
                      sampleDataQueue.readTail = SampleBuffer.readEncryptionData(sampleDataQueue.readTail, buffer, sampleQueue.metadataQueue, sampleDataQueue.readBuffer);
                      sampleQueue.readPosition++;
                  }
              } else if (!peek) {
                  sampleQueue.readPosition++;
              }
          }
      }
      conumedBytes = result;
    }

    // A -3 result, meaning nothing read, releases the track.
    if (conumedBytes == -3) {
      sampleStream.releaseTrack(index);
    }
    return conumedBytes;
  }

  @Override
  public int seekTo(long positionUs) {
    TrackConstants sampleStream = owner;
    int index = this.index;
    int result = 0;
    if (!sampleStream.isEmpty()) {
      sampleStream.ensureTrack(index);
      SampleQueue sampleQueue = sampleStream.sampleQueues[index];
      boolean loadingFinished = sampleStream.loadingFinished;

      int skipCount;
      subscope: {
        skipCount = 0;
        synchronized (sampleQueue) {
          int readPosition = sampleQueue.readPosition;
          int relativeReadIndex = sampleQueue.toBufferIndex(readPosition);
          boolean hasNextSample = false;
          if (sampleQueue.readPosition != sampleQueue.length) {
            hasNextSample = true;
          }
          // Nothing is skipped if the queue is exhausted or the target comes before the next
          // unread sample.
          if (!hasNextSample || positionUs < sampleQueue.timestamps[relativeReadIndex]) {
            break subscope;
          }
          // If the target lies past every queued sample and loading is done, all unread samples
          // are skipped. For example, length 8 and readPosition 3 skip 5.
          if (positionUs > sampleQueue.largestQueuedTimestampUs && loadingFinished) {
            skipCount = sampleQueue.length - readPosition;
          } else {
            // Otherwise findSampleBefore searches the unread samples from relativeReadIndex, and a
            // return of -1 is turned into a skip of zero.
            skipCount =
                    sampleQueue.findSampleBefore(
                            relativeReadIndex, sampleQueue.length - readPosition, positionUs, true);
            if (skipCount == -1) {
              skipCount = 0;
            }
          }
        }
      }
      // The skip is applied after the lock is released, even when it is zero.
      sampleQueue.skipReadPosition(skipCount);
      if (skipCount != 0) {
        result = skipCount;
      } else {
        // Skipping nothing releases the track, and 0 is returned.
        sampleStream.releaseTrack(index);
      }
    }
    return result;
  }

}
