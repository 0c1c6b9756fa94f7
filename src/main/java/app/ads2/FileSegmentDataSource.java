/*
 * Exposes a fixed window of a file channel, given by offset and length, as a digest source. size
 * reports the window length. updateDigests maps the requested range read-only and feeds the same
 * bytes into every digest in turn.
 */
package app.ads2;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class FileSegmentDataSource implements DigestSource {
   public final FileChannel channel;
   public final long length;
   public final long offset;

   public FileSegmentDataSource(FileChannel channel, long offset, long length) {
      this.channel = channel;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final long size() {
      return this.length;
   }

   @Override
   public final void updateDigests(MessageDigest[] digests, long position, int size) throws IOException {
      // position is relative to the window. For example, offset 100, position 20 and size 8 map
      // file bytes 120 to 127.
      MappedByteBuffer buffer = this.channel.map(FileChannel.MapMode.READ_ONLY, this.offset + position, (long)size);
      buffer.load();

      for (MessageDigest digest : digests) {
         // Each update consumes the buffer up to its limit, so rewinding to 0 lets every digest
         // see the whole range.
         buffer.position(0);
         digest.update(buffer);
      }

   }
}
