/*
 * Queues media samples. Appended bytes go into a chunked SampleBuffer, while per-sample metadata
 * (timestamp, byte offset, size, flags, crypto data) goes into parallel ring arrays addressed
 * through toBufferIndex. Writers call setFormat, append the sample's bytes, then call commitSample
 * once those bytes are in the buffer. Readers move readPosition with seekTo or skipReadPosition
 * and check formats with isFormatPending and updateFormat. Format changes are recorded in a
 * SparseTimelineTracker keyed by absolute sample index, so absoluteFirstIndex plus a position
 * locates a sample's format. discardToRead and discardSamples drop samples from the front, and
 * reset returns every memory chunk to the ByteBudget.
 */
package app.ads2;

import android.util.SparseArray;

import java.io.EOFException;
import java.io.IOException;

public final class SampleQueue implements TrackOutput {
  /**
   * Chunked byte storage; sample offsets in the ring arrays are positions in its totalBytes
   * stream.
   */
  public final SampleBuffer dataBuffer;
  public final PendingEvent metadataQueue;
  /**
   * Timeline of formats, each keyed by the absolute index of the first sample that uses it.
   */
  public final SparseTimelineTracker formatHolders;
  public final SharedInstances allocator;
  public TrackListener listener;

  /**
   * cryptoData, flags, offsets, sizes, sampleFlags and timestamps are parallel rings of capacity
   * slots; slot toBufferIndex(i) holds the i-th queued sample counted from the oldest.
   */
  public TrackOutputInfo[] cryptoData;
  public int[] flags;
  public long[] offsets;
  public int[] sizes;

  public int[] sampleFlags;
  public long[] timestamps;

  /**
   * Number of queued samples; readPosition counts from the oldest sample and stays between 0 and
   * length.
   */
  public int length;
  public int readPosition;
  public int capacity;
  public long lastReadTimestampUs;
  public long largestQueuedTimestampUs;
  public long largestDiscardedTimestamp;
  public boolean needKeyFrame;
  public boolean warnedNonSync;
  public boolean upstreamFormatRequired;
  public AudioConfig lastFormat;
  public DrmSession drmSession;
  /**
   * Total samples discarded so far, so absoluteFirstIndex + i is the absolute index used as a
   * timeline key.
   */
  public int absoluteFirstIndex;
  /**
   * Ring slot of the oldest queued sample.
   */
  public int startIndex;
  public AudioConfig upstreamFormat;
  public boolean isKeyframeDependent;
  /**
   * While true, commitSample drops samples until one has bit 1 of its flags set.
   */
  public boolean waitingForFirstSync;

  public SampleQueue(ByteBudget allocator, SharedInstances drmSessionManager) {
    // The SharedInstances argument is kept as allocator, while the ByteBudget backs the
    // SampleBuffer.
    this.allocator = drmSessionManager;

    this.dataBuffer = new SampleBuffer(allocator);
    this.metadataQueue = new PendingEvent();

    // Rings start with 1000 slots, and commitSample grows them by 1000 whenever they fill.
    this.capacity = 1000;

    this.flags = new int[1000];
    this.offsets = new long[1000];
    this.timestamps = new long[1000];
    this.sampleFlags = new int[1000];
    this.sizes = new int[1000];
    this.cryptoData = new TrackOutputInfo[1000];

    this.formatHolders = new SparseTimelineTracker();
    // Long.MIN_VALUE means no timestamp yet, so the first Math.max against a real time takes that
    // time.
    this.lastReadTimestampUs = Long.MIN_VALUE;
    this.largestDiscardedTimestamp = Long.MIN_VALUE;
    this.largestQueuedTimestampUs = Long.MIN_VALUE;
    this.upstreamFormatRequired = true;
    this.waitingForFirstSync = true;
  }

  /**
   * Copies remaining bytes from reader into the buffer piece by piece, each piece sized by
   * preallocate, looping until every byte is written.
   */
  @Override
  public final void appendData(ProtoByteReader reader, int remaining) {
    int readRemaining = remaining;
    SampleBuffer sb = this.dataBuffer;
    while (readRemaining > 0) {
      int writeSize = sb.preallocate(readRemaining);
      ChunkWindow currentAllocationNode = sb.writeTail;
      MemoryChunk target = currentAllocationNode.owner;
      // Offset within the chunk's array is the stream position minus the window start; for
      // example, totalBytes 70000 in a window starting at 65536 gives 4464.
      int offsetInBuffer = (int)(sb.totalBytes - currentAllocationNode.start);
      // getClass() throws NullPointerException if the window has no chunk attached.
      target.getClass();
      reader.readBytes(target.data, offsetInBuffer, writeSize);
      readRemaining -= writeSize;
      sb.totalBytes += writeSize;
      // Once the write position reaches the window's end, writing moves on to the next window.
      if (sb.totalBytes == sb.writeTail.end) {
        sb.writeTail = sb.writeTail.next;
      }
    }
    sb.getClass();
  }

  /**
   * Performs a single read sized by preallocate, so it may return fewer bytes than remaining; the
   * count actually read is returned.
   */
  @Override
  public final int readFromInput(ByteReader reader, int remaining,
      boolean allowEndOfStream) throws IOException {
    SampleBuffer sb = this.dataBuffer;
    int writeSize = sb.preallocate(remaining);
    ChunkWindow currentAllocationNode = sb.writeTail;
    MemoryChunk target = currentAllocationNode.owner;
    byte[] writeBuffer = target.data;
    int offset = (int)(sb.totalBytes - currentAllocationNode.start);
    target.getClass();
    int bytesRead = reader.read(writeBuffer, offset, writeSize);
    // A -1 from the reader means end of input. It is returned as is when allowEndOfStream is true;
    // otherwise an EOFException is thrown. totalBytes is left unchanged in both cases.
    if (bytesRead == -1) {
      if (allowEndOfStream) {
        return -1;
      }
      throw new EOFException();
    }
    sb.totalBytes += bytesRead;
    if (sb.totalBytes == sb.writeTail.end) {
      sb.writeTail = sb.writeTail.next;
    }
    return bytesRead;
  }

  /**
   * Same as readFromInput, but any checked IOException is rethrown unchanged through sneakyThrow,
   * so no throws clause is needed.
   */
  @Override
  public final int readFromInputChecked(ByteReader reader, int remaining,
      boolean allowEndOfStream) {
    try {
      return readFromInput(reader, remaining, allowEndOfStream);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  @Override
  public final void appendDataFrom(int remaining, ProtoByteReader reader) {
    appendData(reader, remaining);
  }

  /**
   * Records the format for samples committed from now on; the listener is notified only when this
   * format differs from the current upstream format.
   */
  @Override
  public final void setFormat(AudioConfig newFormat) {
    boolean isFormatChanged;
    synchronized (this) {
      isFormatChanged = false;
      this.upstreamFormatRequired = false;
      if (!ConfigConstants.areEqual(newFormat, this.upstreamFormat)) {
        SparseArray entries = this.formatHolders.entries;
        // If the newest timeline entry already has an equal format, that stored instance is
        // reused, so reference comparisons such as those in isFormatPending treat the two as the
        // same format.
        if (entries.size() != 0
            && ((TimelineEntry) entries.valueAt(entries.size() - 1)).format.equals(newFormat)) {
          SparseArray entries2 = this.formatHolders.entries;
          this.upstreamFormat = ((TimelineEntry) entries2.valueAt(entries2.size() - 1)).format;
        } else {
          this.upstreamFormat = newFormat;
        }
        AudioConfig ag = this.upstreamFormat;
        // A format that needs key frames makes commitSample force bit 1 on other samples;
        // warnedNonSync is reset so each new format can log its own warning.
        this.needKeyFrame = FormatUtil.isKeyFrameRequired(ag.sampleMimeType, ag.codecs);
        this.warnedNonSync = false;
        isFormatChanged = true;
      }
    }

    boolean z = isFormatChanged;
    TrackListener l = this.listener;
    // The callback is posted to the listener's handler after the lock is released.
    if (l != null && z) {
      TrackConstants nr = (TrackConstants) l;
      nr.handler.post(nr.callback);
    }
  }

  /**
   * Records metadata for one sample whose bytes are already in dataBuffer and end relativeOffset
   * bytes before the current write position.
   */
  @Override
  public final void commitSample(long timeUs, int sampleFlags, int size, int relativeOffset,
      TrackOutputInfo cryptoData) {
    int maskedSampleFlags = sampleFlags & 1;
    boolean hasCrypto = (maskedSampleFlags != 0);

    // Samples are dropped until one with bit 1 arrives; that first sample clears
    // waitingForFirstSync.
    if (this.waitingForFirstSync) {
      if (hasCrypto) {
        this.waitingForFirstSync = false;
      } else {
        return;
      }
    }

    if (this.needKeyFrame) {
      // For formats that need key frames, samples earlier than the last seek target are dropped.
      if (timeUs < this.lastReadTimestampUs) {
        return;
      }
      if (!hasCrypto) {
        if (!this.warnedNonSync) {
          "Overriding unexpected non-sync sample for format: ".concat(String.valueOf(this.upstreamFormat));
          ErrorLogger.logWarning();
          this.warnedNonSync = true;
        }
        // Bit 1 is forced on so that findSampleBefore can select this sample in a key-frame
        // search.
        sampleFlags |= 1;
      }
    }

    // For example, totalBytes 5000, size 300 and relativeOffset 200 give offset 4500, so the
    // sample spans bytes 4500 to 4799.
    long sampleOffset = this.dataBuffer.totalBytes - size - relativeOffset;

    synchronized (this) {
      if (this.length > 0) {
        int buffIdx = toBufferIndex(this.length - 1);
        long min = this.offsets[buffIdx];
        int unit = this.sizes[buffIdx];
        // checkArgument rejects a sample that starts before the previous sample ends, which keeps
        // byte ranges non-overlapping and in write order.
        AdUtils2.checkArgument(min + unit <= sampleOffset);
      }

      // Remembers bit 0x20000000 of the newest sample; isFormatPending returns true when it is set
      // and nothing is left to read.
      this.isKeyframeDependent = (0x20000000 & sampleFlags) != 0;
      this.largestQueuedTimestampUs = Math.max(this.largestQueuedTimestampUs, timeUs);

      int buffIdx = toBufferIndex(this.length);
      this.timestamps[buffIdx] = timeUs;
      this.offsets[buffIdx] = sampleOffset;
      this.sizes[buffIdx] = size;
      this.sampleFlags[buffIdx] = sampleFlags;
      this.cryptoData[buffIdx] = cryptoData;
      this.flags[buffIdx] = 0;

      boolean isFirstEntry = this.formatHolders.entries.size() == 0;
      // A new timeline entry, keyed by this sample's absolute index, is added only when the
      // upstream format differs from the newest entry's, so consecutive samples of one format
      // share an entry.
      if (isFirstEntry || !((TimelineEntry) this.formatHolders.entries
          .valueAt(this.formatHolders.entries.size() - 1)).format.equals(this.upstreamFormat)) {
        SparseTimelineTracker timelineTracker = this.formatHolders;
        int mediaPeriodIndex = this.absoluteFirstIndex + this.length;
        AudioConfig tcc = this.upstreamFormat;
        // getClass() throws NullPointerException if no format was ever set.
        tcc.getClass();
        TimelineEntry timelineEntry = new TimelineEntry(tcc);
        timelineTracker.appendEntry(mediaPeriodIndex, timelineEntry);
      }

      this.length++;

      // Growth unrolls the ring: with capacity 1000 and startIndex 300, slots 300..999 move to
      // 0..699 and slots 0..299 move to 700..999, leaving startIndex 0 and capacity 2000.
      if (this.length == this.capacity) {
        int chunkSize = this.capacity + 1000;
        int[] switchFlags = new int[chunkSize];
        long[] switchOffsets = new long[chunkSize];
        long[] switchTimestamps = new long[chunkSize];
        int[] switchSampleFlags = new int[chunkSize];
        int[] switchSizes = new int[chunkSize];
        TrackOutputInfo[] switchCryptoData = new TrackOutputInfo[chunkSize];

        int beforeWrap = this.capacity - this.startIndex;
        System.arraycopy(this.offsets, this.startIndex, switchOffsets, 0, beforeWrap);
        System.arraycopy(this.timestamps, this.startIndex, switchTimestamps, 0, beforeWrap);
        System.arraycopy(this.sampleFlags, this.startIndex, switchSampleFlags, 0, beforeWrap);
        System.arraycopy(this.sizes, this.startIndex, switchSizes, 0, beforeWrap);
        System.arraycopy(this.cryptoData, this.startIndex, switchCryptoData, 0, beforeWrap);
        System.arraycopy(this.flags, this.startIndex, switchFlags, 0, beforeWrap);

        int afterWrap = this.startIndex;
        System.arraycopy(this.offsets, 0, switchOffsets, beforeWrap, afterWrap);
        System.arraycopy(this.timestamps, 0, switchTimestamps, beforeWrap, afterWrap);
        System.arraycopy(this.sampleFlags, 0, switchSampleFlags, beforeWrap, afterWrap);
        System.arraycopy(this.sizes, 0, switchSizes, beforeWrap, afterWrap);
        System.arraycopy(this.cryptoData, 0, switchCryptoData, beforeWrap, afterWrap);
        System.arraycopy(this.flags, 0, switchFlags, beforeWrap, afterWrap);

        this.offsets = switchOffsets;
        this.timestamps = switchTimestamps;
        this.sampleFlags = switchSampleFlags;
        this.sizes = switchSizes;
        this.cryptoData = switchCryptoData;
        this.flags = switchFlags;
        this.startIndex = 0;
        this.capacity = chunkSize;
      }
    }
  }

  /**
   * Discards every queued sample, read or not, then has the buffer trim to the returned byte
   * offset; with nothing queued it passes -1.
   */
  public final void discardToRead() {
    SampleBuffer sb = this.dataBuffer;
    long discardedCount;
    synchronized (this) {
      discardedCount = this.length == 0 ? -1 : discardSamples(this.length);
    }
    sb.trimTo(discardedCount);
  }

  /**
   * Drops discardCount samples from the front and returns the byte offset where the remaining data
   * starts. It takes no lock itself; discardToRead calls it inside synchronized(this).
   */
  public final long discardSamples(int discardCount) {
    long largestTimestampUs = Long.MIN_VALUE;
    if (discardCount != 0) {
      // Walks backwards from the newest discarded sample, keeping the largest timestamp, and stops
      // after the first sample with bit 1 set.
      int i = toBufferIndex(discardCount - 1);
      for (int j = 0; j < discardCount; j++) {
        largestTimestampUs = Math.max(largestTimestampUs, this.timestamps[i]);
        if ((this.sampleFlags[i] & 1) != 0) {
          break;
        }
        if (--i == -1) {
          i = this.capacity - 1;
        }
      }
    }

    this.largestDiscardedTimestamp = Math.max(this.largestDiscardedTimestamp, largestTimestampUs);
    this.length -= discardCount;
    this.absoluteFirstIndex += discardCount;
    this.startIndex += discardCount;

    if (this.startIndex >= this.capacity) {
      this.startIndex -= this.capacity;
    }

    // A read position inside the discarded range is clamped to 0, which is the new oldest sample.
    this.readPosition -= discardCount;
    if (this.readPosition < 0) {
      this.readPosition = 0;
    }

    int discardIndex = 0;
    while (true) {
      SparseTimelineTracker tracker = this.formatHolders;
      SparseArray entries = tracker.entries;
      if (discardIndex >= entries.size() - 1) {
        break;
      }
      int nextIndex = discardIndex + 1;
      int entryPeriodIndex = entries.keyAt(nextIndex);
      if (this.absoluteFirstIndex < entryPeriodIndex) {
        break;
      }
      TimelineEntry removedEntry = (TimelineEntry) entries.valueAt(discardIndex);
      EventPayload discardedFormat = removedEntry.payload;
      int invalidFormatId = ConstantsHolder.DEFAULT_VALUE;
      entries.removeAt(discardIndex);
      // Each removal shifts later entries down one slot, so a positive currentIndex is decremented
      // to stay on the same entry.
      int currentIndex = tracker.currentIndex;
      if (currentIndex > 0) {
        currentIndex--;
        tracker.currentIndex = currentIndex;
      }
      discardIndex = nextIndex;
    }

    // With the queue empty, the end of the last discarded sample is returned. It is taken from the
    // slot just before startIndex, wrapping to capacity - 1 when startIndex is 0.
    if (this.length == 0) {
      int lastReadIndex = (this.startIndex == 0 ? this.capacity : this.startIndex) - 1;
      return this.offsets[lastReadIndex] + this.sizes[lastReadIndex];
    }
    return this.offsets[this.startIndex];
  }

  /**
   * Maps a position counted from the oldest sample to a ring slot; for example, capacity 1000,
   * startIndex 900 and index 150 give 1050 - 1000 = 50. A single subtraction suffices only for
   * index below capacity.
   */
  public final int toBufferIndex(int index) {
    int relativeReadIndex = this.startIndex + index;
    if (relativeReadIndex < this.capacity) {
      return relativeReadIndex;
    }
    return relativeReadIndex - this.capacity;
  }

  /**
   * Moves reading back to the oldest queued sample and resets the buffer's read tail to its head
   * to match.
   */
  public final synchronized void rewind() {
    this.readPosition = 0;
    SampleBuffer sb = this.dataBuffer;
    sb.readTail = sb.readHead;
  }

  /**
   * Empties the queue, returns memory chunks to the ByteBudget and clears the format timeline;
   * resetUpstreamFormat also forgets the upstream format.
   */
  public final void reset(boolean resetUpstreamFormat) {
    SampleBuffer sb = this.dataBuffer;
    ChunkWindow head = sb.readHead;
    if (head.owner != null) {
      // Hand every filled chunk from the head onwards back to the budget.
      ByteBudget budget = sb.allocator;
      // Chunks are returned under the budget's lock. The loop stops at the first window without a
      // chunk, and notifyAll wakes threads waiting on the budget.
      synchronized (budget) {
        ChunkWindow node = head;
        while (node != null) {
          MemoryChunk[] available = budget.allocations;
          int index = budget.allocatedCount++;
          MemoryChunk allocation = node.owner;
          allocation.getClass();
          available[index] = allocation;
          budget.usedAllocations--;
          node = node.next;
          if (node != null && node.owner == null) {
            node = null;
          }
        }
        budget.notifyAll();
      }
      head.owner = null;
      head.next = null;
    }
    ChunkWindow newHead = sb.readHead;
    AdUtils2.checkState(newHead.owner == null);
    // The head window is reinitialised to cover stream bytes 0 to 65536, and every tail points at
    // it again.
    newHead.start = 0L;
    newHead.end = 65536L;
    sb.writeTail = sb.readTail = sb.readHead;
    sb.totalBytes = 0L;
    sb.allocator.trimToSize();

    this.length = 0;
    this.absoluteFirstIndex = 0;
    this.startIndex = 0;
    this.readPosition = 0;
    this.waitingForFirstSync = true;
    this.lastReadTimestampUs = Long.MIN_VALUE;
    this.largestDiscardedTimestamp = Long.MIN_VALUE;
    this.largestQueuedTimestampUs = Long.MIN_VALUE;
    this.isKeyframeDependent = false;

    int i = 0;
    SparseTimelineTracker st = this.formatHolders;
    SparseArray entries;
    while (true) {
      entries = st.entries;
      if (i >= entries.size()) {
        break;
      }
      TimelineEntry timelineEntry = (TimelineEntry) entries.valueAt(i);
      EventPayload tag = timelineEntry.payload;
      int invalidFormatId = ConstantsHolder.DEFAULT_VALUE;
      i++;
    }

    st.currentIndex = -1;
    entries.clear();

    if (resetUpstreamFormat) {
      this.upstreamFormat = null;
      // getUpstreamFormat returns null from here until the next setFormat.
      this.upstreamFormatRequired = true;
    }
  }

  public final synchronized long getLargestQueuedTimestampUs() {
    return this.largestQueuedTimestampUs;
  }

  public final synchronized AudioConfig getUpstreamFormat() {
    // Null before the first setFormat and after reset(true).
    return this.upstreamFormatRequired ? null : this.upstreamFormat;
  }

  /**
   * Seeks to the nearest sample with bit 1 at or before timeUs, searching from the oldest queued
   * sample; on failure it returns false and leaves the read position at 0.
   */
  public final synchronized boolean seekTo(long timeUs, boolean allowTimeBeyondBuffer) {
    rewind();
    int relativeReadIndex = toBufferIndex(this.readPosition);
    // Fails when nothing is queued or when timeUs is before the oldest sample.
    if (this.readPosition == this.length || timeUs < this.timestamps[relativeReadIndex]) {
      return false;
    }

    // A time past the newest queued sample is accepted only when allowTimeBeyondBuffer is true.
    if (timeUs > this.largestQueuedTimestampUs && !allowTimeBeyondBuffer) {
      return false;
    }

    int offset = findSampleBefore(relativeReadIndex, this.length - this.readPosition, timeUs, true);
    if (offset == -1) {
      return false;
    }

    // commitSample uses this value to drop later samples earlier than this time when the format
    // needs key frames.
    this.lastReadTimestampUs = timeUs;
    this.readPosition += offset;
    return true;
  }

  public final synchronized void skipReadPosition(int i) {
    // i must keep readPosition within length; for example, readPosition 3 and length 5 allow i up
    // to 2.
    AdUtils2.checkArgument(i >= 0 && this.readPosition + i <= this.length);
    this.readPosition += i;
  }

  /**
   * Returns how far past relativeStartIndex the last qualifying sample with timestamp at or below
   * timeUs lies, or -1 if there is none; with keyframe true, only samples with bit 1 qualify. For
   * example, times 0, 33, 66, 100 with bit 1 on 0 and 66 and timeUs 80 give 2. The early exit
   * relies on rising timestamps.
   */
  public final int findSampleBefore(int relativeStartIndex, int length, long timeUs,
      boolean keyframe) {
    int sampleCountToTarget = -1;
    for (int i = 0; i < length; i++) {
      long sampleTimestampUs = this.timestamps[relativeStartIndex];
      if (sampleTimestampUs > timeUs) {
        return sampleCountToTarget;
      }
      if (!keyframe || (sampleFlags[relativeStartIndex] & 1) != 0) {
        sampleCountToTarget = i;
        // An exact timestamp match ends the search at once.
        if (sampleTimestampUs == timeUs) {
          return sampleCountToTarget;
        }
      }
      if (++relativeStartIndex == this.capacity) {
        relativeStartIndex = 0;
      }
    }

    return sampleCountToTarget;
  }

  /**
   * Sets lastFormat and fills outputBuffer with a copy of format plus the DRM session; the copy's
   * flag is 1 when the format carries drmInitData and 0 otherwise.
   */
  public final void updateFormat(AudioConfig format,
      ComponentWrapper outputBuffer) {
    AudioConfig cachedFormat = this.lastFormat;
    boolean cachedFormatEmpty = cachedFormat == null;
    DrmSession newSession = null;
    SchemeDataArray cachedDrmInitData = cachedFormatEmpty ? null : cachedFormat.drmInitData;

    this.lastFormat = format;
    SchemeDataArray formatDrmInitData = format.drmInitData;
    ((AdResponseSerializer) this.allocator).getClass();
    SchemeDataArray newDrmInitData = format.drmInitData;
    int priority = newDrmInitData == null ? 0 : 1;
    FormatBuilder formatWrapper = new FormatBuilder(format);
    formatWrapper.flag = priority;
    outputBuffer.first = new AudioConfig(formatWrapper);
    outputBuffer.second = this.drmSession;

    // The existing session is kept when a previous format exists and its drmInitData matches the
    // new one by areEqual.
    if (!cachedFormatEmpty && ConfigConstants.areEqual(cachedDrmInitData, formatDrmInitData)) {
      return;
    }

    // Otherwise, formats with drmInitData get a new session, and formats without it clear the
    // session.
    if (newDrmInitData != null) {
      newSession = new DrmSession(new CodedIoException(new ProcessingException2()));
    }
    this.drmSession = newSession;
    outputBuffer.second = newSession;
  }

  /**
   * When a sample is left to read, returns true if its timeline format is a different instance
   * from lastFormat; with the same instance, the result is false when a DRM session exists and
   * true otherwise. When nothing is left, returns true if loading finished or the newest sample
   * had bit 0x20000000; otherwise true only if an upstream format exists and is a different
   * instance from lastFormat.
   */
  public final synchronized boolean isFormatPending(boolean loadingFinished) {
    boolean hasNextSample = this.readPosition != this.length;
    if (hasNextSample) {
      int nextIndex = this.absoluteFirstIndex + this.readPosition;
      TimelineEntry nextEntry = (TimelineEntry) this.formatHolders.getValueAt(nextIndex);
      AudioConfig nextFormat = nextEntry.format;
      if (nextFormat != this.lastFormat) {
        return true;
      }
      int relativeReadIndex = toBufferIndex(this.readPosition);
      if (this.drmSession != null) {
        if ((sampleFlags[relativeReadIndex] & 0x40000000) == 0) {
          return false;
        }
        return false;
      }
      return true;
    }
    if (loadingFinished || this.isKeyframeDependent) {
      return true;
    }
    AudioConfig sourceFormat = this.upstreamFormat;
    if (sourceFormat == null) {
      return false;
    }
    return sourceFormat != this.lastFormat;
  }
}
