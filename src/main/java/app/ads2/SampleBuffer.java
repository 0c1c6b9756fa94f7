/*
 * Stores media sample bytes in blocks borrowed from a shared ByteBudget pool and reads them back
 * for decoding. preallocate gives the write tail a block and reports how many bytes fit; copyOut
 * and copyOutArray walk the window chain to copy a byte range out. readEncryptionData parses a
 * sample's encryption header and optional size prefix into a DecoderInputBuffer and advances the
 * PendingEvent past what it consumed. trimTo returns fully read blocks to the pool. The pool's
 * array and counters change only while the ByteBudget's monitor is held.
 */
package app.ads2;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Sample bytes live in ChunkWindows linked by next, each covering absolute offsets start to end
 * and backed by a MemoryChunk once allocated. All three window references start on one window at
 * 0.
 */
public final class SampleBuffer {

  public final ProtoByteReader readBuffer;

  public final ByteBudget allocator;

  public ChunkWindow writeTail;

  /**
   * Absolute offset of the next byte to write; preallocate measures the room left in writeTail
   * from it.
   */
  public long totalBytes;
  public ChunkWindow readHead;
  public ChunkWindow readTail;

  public SampleBuffer(ByteBudget allocator) {
    this.allocator = allocator;
    this.readBuffer = new ProtoByteReader(32);
    ChunkWindow chunkWindow = new ChunkWindow(0L);
    this.readHead = chunkWindow;
    this.readTail = chunkWindow;
    this.writeTail = chunkWindow;
  }

  /**
   * The chain must cover offset through offset plus chunkSize, starting from a window at or before
   * offset. Returns the window holding the next byte, or the following window when the copy ends
   * on a boundary, so a later read can resume there. Example: with a window ending at 100, offset
   * 96 and size 10 copy 4 bytes from it and 6 from the next.
   */
  public static ChunkWindow copyOut(ChunkWindow chunkWindow, long offset, ByteBuffer data,
      int chunkSize) {
    while (offset >= chunkWindow.end) {
      chunkWindow = chunkWindow.next;
    }
    int remaining = chunkSize;
    while (remaining > 0) {
      int bytesToCopy = Math.min(remaining, (int) (chunkWindow.end - offset));
      MemoryChunk block = chunkWindow.owner;
      byte[] buffer = block.data;
      long start = chunkWindow.start;
      block.getClass();
      // Subtracting the window start turns the absolute offset into an index into the block's
      // array.
      data.put(buffer, (int) (offset - start), bytesToCopy);
      remaining -= bytesToCopy;
      offset += bytesToCopy;
      if (offset == chunkWindow.end) {
        chunkWindow = chunkWindow.next;
      }
    }
    return chunkWindow;
  }

  /**
   * Same walk as copyOut, but writes into the array at length minus remaining, so data fills from
   * index 0.
   */
  public static ChunkWindow copyOutArray(ChunkWindow chunkWindow, long offset, byte[] data,
      int length) {
    while (offset >= chunkWindow.end) {
      chunkWindow = chunkWindow.next;
    }
    int remaining = length;
    while (remaining > 0) {
      int bytesToCopy = Math.min(remaining, (int) (chunkWindow.end - offset));
      MemoryChunk block = chunkWindow.owner;
      byte[] buffer = block.data;
      long start = chunkWindow.start;
      block.getClass();
      System.arraycopy(buffer, (int) (offset - start), data, length - remaining, bytesToCopy);
      remaining -= bytesToCopy;
      offset += bytesToCopy;
      if (offset == chunkWindow.end) {
        chunkWindow = chunkWindow.next;
      }
    }
    return chunkWindow;
  }

  public static ChunkWindow readEncryptionData(
      ChunkWindow chunkWindow, DecoderInputBuffer buffer, PendingEvent extras,
      ProtoByteReader protoByteReader) {
    int subsampleCount;
    int clearDataSize;
    // Encrypted sample: read the IV and the subsample layout first.
    if (buffer.hasFlag(1073741824)) {
      // Reads advance this local offset; extras moves only after the whole header is parsed.
      long offset = extras.offset;
      protoByteReader.ensureCapacity(1);
      ChunkWindow copyOutArrayResult =
          copyOutArray(chunkWindow, offset, protoByteReader.buffer, 1);
      offset++;
      // The top bit says whether a subsample table follows, and the low seven bits give the IV
      // size: 136 means a table and an 8-byte IV.
      byte signalByte = protoByteReader.buffer[0];
      boolean subsampleEncryption = (signalByte & 128) != 0;
      int ivSize = signalByte & 127;
      CryptoInfoHolder cryptoInfo = buffer.cryptoInfo;
      byte[] ivBuffer = cryptoInfo.iv;
      // The IV array is zeroed on reuse, so an IV shorter than 16 bytes leaves zeros after it;
      // ivSize must not exceed the array's length.
      if (ivBuffer == null) {
        cryptoInfo.iv = new byte[16];
      } else {
        Arrays.fill(ivBuffer, (byte) 0);
      }
      chunkWindow = copyOutArray(copyOutArrayResult, offset, cryptoInfo.iv, ivSize);
      offset += (long) ivSize;
      if (subsampleEncryption) {
        protoByteReader.ensureCapacity(2);
        chunkWindow = copyOutArray(chunkWindow, offset, protoByteReader.buffer, 2);
        offset += 2;
        subsampleCount = protoByteReader.readUnsignedShortBE();
      } else {
        subsampleCount = 1;
      }
      int[] clearBytes = cryptoInfo.numBytesOfClearData;
      // Arrays are reused when long enough and may be longer than subsampleCount; numSubSamples
      // marks how many entries are valid.
      if (clearBytes != null && clearBytes.length >= subsampleCount) {
        clearDataSize = subsampleCount;
      } else {
        clearDataSize = subsampleCount;
        clearBytes = new int[clearDataSize];
      }
      int[] encryptedBytes = cryptoInfo.numBytesOfEncryptedData;
      if (encryptedBytes == null || encryptedBytes.length < subsampleCount) {
        encryptedBytes = new int[clearDataSize];
      }
      if (subsampleEncryption) {
        // Each table entry is 6 bytes, a 2-byte clear count followed by a 4-byte encrypted count,
        // so 3 subsamples take 18 bytes.
        int size = 6 * subsampleCount;
        protoByteReader.ensureCapacity(size);
        chunkWindow = copyOutArray(chunkWindow, offset, protoByteReader.buffer, size);
        offset += (long) size;
        protoByteReader.setPosition(0);
        for (int index = 0; index < subsampleCount; index++) {
          clearBytes[index] = protoByteReader.readUnsignedShortBE();
          encryptedBytes[index] = protoByteReader.readNonNegativeIntBE();
        }
      } else {
        // Without a table, the whole rest of the sample is one encrypted subsample: a size of 1000
        // after a 1-byte header and an 8-byte IV gives 991.
        clearBytes[0] = 0;
        encryptedBytes[0] = extras.size - ((int) (offset - extras.offset));
      }
      TrackOutputInfo outputInfo = extras.payload;
      byte[] key = outputInfo.key;
      byte[] iv = cryptoInfo.iv;
      int mode = outputInfo.mode;
      int blocksToEncrypt = outputInfo.blocksToEncrypt;
      int blocksToSkip = outputInfo.blocksToSkip;
      cryptoInfo.numSubSamples = subsampleCount;
      cryptoInfo.numBytesOfClearData = clearBytes;
      cryptoInfo.numBytesOfEncryptedData = encryptedBytes;
      cryptoInfo.key = key;
      cryptoInfo.iv = iv;
      cryptoInfo.mode = mode;
      cryptoInfo.blocksToEncrypt = blocksToEncrypt;
      cryptoInfo.blocksToSkip = blocksToSkip;
      MediaCodec.CryptoInfo frameworkInfo = cryptoInfo.cryptoInfo;
      frameworkInfo.numSubSamples = subsampleCount;
      frameworkInfo.numBytesOfClearData = clearBytes;
      frameworkInfo.numBytesOfEncryptedData = encryptedBytes;
      frameworkInfo.key = key;
      frameworkInfo.iv = iv;
      frameworkInfo.mode = mode;
      // CryptoInfo.setPattern exists only from API level 24.
      if (ConfigConstants.SDK_VERSION >= 24) {
        CryptoInfoPatternHelper patternHolder = cryptoInfo.bridge;
        patternHolder.getClass();
        MediaCodec.CryptoInfo.Pattern pattern = patternHolder.pattern;
        pattern.set(blocksToEncrypt, blocksToSkip);
        patternHolder.cryptoInfo.setPattern(pattern);
      }
      // Consuming the header moves extras to the payload: the 9 header bytes of the example above
      // raise offset by 9 and lower size by 9.
      long position = extras.offset;
      int bytesRead = (int) (offset - position);
      extras.offset = position + bytesRead;
      extras.size -= bytesRead;
    }
    // Sample with supplemental data: a 4-byte size prefix, the sample, then the supplemental bytes.
    if (!buffer.hasFlag(268435456)) {
      buffer.ensureSize(extras.size);
      return copyOut(chunkWindow, extras.offset, buffer.data, extras.size);
    }
    // The prefix gives the sample size, and whatever follows the sample is supplemental. With a
    // remaining size of 1000 and a prefix value of 900, that is 4 prefix bytes, 900 sample bytes
    // and 96 supplemental bytes.
    protoByteReader.ensureCapacity(4);
    ChunkWindow sizeWindow =
        copyOutArray(chunkWindow, extras.offset, protoByteReader.buffer, 4);
    int sampleSize = protoByteReader.readNonNegativeIntBE();
    extras.offset += 4;
    extras.size -= 4;
    buffer.ensureSize(sampleSize);
    ChunkWindow copyOutResult =
        copyOut(sizeWindow, extras.offset, buffer.data, sampleSize);
    extras.offset += sampleSize;
    extras.size -= sampleSize;
    ByteBuffer byteBuffer = buffer.dataBuffer;
    // dataBuffer is cleared and reused when big enough; otherwise it is replaced by one of exactly
    // the supplemental size.
    if (byteBuffer != null && byteBuffer.capacity() >= extras.size) {
      ((Buffer) buffer.dataBuffer).clear();
    } else {
      buffer.dataBuffer = ByteBuffer.allocate(extras.size);
    }
    return copyOut(copyOutResult, extras.offset, buffer.dataBuffer, extras.size);
  }

  /**
   * Releases every window that ends at or before absoluteOffset, while -1 releases nothing.
   * Example: with readHead ending at 100, offset 100 frees it and moves on to the next window.
   */
  public final void trimTo(long absoluteOffset) {
    if (absoluteOffset != -1) {
      while (absoluteOffset >= readHead.end) {
        ByteBudget byteBudget = allocator;
        MemoryChunk block = readHead.owner;
        // Return the block to the allocator's pool.
        synchronized (byteBudget) {
          byteBudget.allocations[byteBudget.allocatedCount++] = block;
          byteBudget.usedAllocations--;
          byteBudget.notifyAll();
        }
        ChunkWindow chunkWindow = readHead;
        chunkWindow.owner = null;
        ChunkWindow chunkWindow2 = chunkWindow.next;
        chunkWindow.next = null;
        readHead = chunkWindow2;
      }
      // Keeps readTail from pointing at a window that was just released.
      if (readTail.start < readHead.start) {
        readTail = readHead;
      }
    }
    return;
  }

  /**
   * Attaches a block to writeTail if it has none and links a new empty window after it. Example: a
   * writeTail ending at 65536, a totalBytes of 65000 and a maxBytes of 1000 return 536, the room
   * left in the tail.
   */
  public final int preallocate(int maxBytes) {
    if (writeTail.owner == null) {
      ByteBudget byteBudget = allocator;
      MemoryChunk block;
      synchronized (byteBudget) {
        // usedAllocations counts the new block before it is chosen; a pooled block is taken from
        // the end of the pool.
        byteBudget.usedAllocations++;
        int available = byteBudget.allocatedCount;
        if (available > 0) {
          MemoryChunk[] blocks = byteBudget.allocations;
          int last = available - 1;
          byteBudget.allocatedCount = last;
          block = blocks[last];
          block.getClass();
          blocks[last] = null;
        } else {
          block = new MemoryChunk(new byte[65536]);
          int used = byteBudget.usedAllocations;
          MemoryChunk[] blocks = byteBudget.allocations;
          int length = blocks.length;
          // The pool array doubles once used blocks outnumber its slots, so trimTo has room to
          // return a block: a length of 16 with 17 used becomes 32.
          if (used > length) {
            byteBudget.allocations = Arrays.copyOf(blocks, length + length);
          }
        }
      }
      // The new window starts where writeTail ends, which keeps offsets contiguous along the
      // chain.
      ChunkWindow chunkWindow2 = new ChunkWindow(writeTail.end);
      writeTail.owner = block;
      writeTail.next = chunkWindow2;
    }
    return Math.min(maxBytes, (int) (writeTail.end - totalBytes));
  }
}
