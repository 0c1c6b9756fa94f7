/*
 * Hashes a string and keeps only its first bitCount bits. The constructor rounds bitCount up to
 * whole bytes. hashBytes creates a digest under the shared lock, hashes the UTF-8 bytes and
 * truncates the result to that many bytes. When bitCount is not a multiple of 8, it shifts the
 * kept bytes right so the result holds exactly bitCount bits, right-aligned.
 */
package app.ads2;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class TruncatedHasher extends HasherBase {
    public final int bitCount;
    public MessageDigest digest;
    public final int byteLength;

    public final byte[] hashBytes(String text) {
        synchronized (lock) {
            // A fresh digest is created and stored on each call, and the lock keeps concurrent
            // calls from sharing it. A null digest yields an empty array.
            MessageDigest current = createDigest();
            this.digest = current;
            if (current == null) {
                return new byte[0];
            }
            current.reset();
            this.digest.update(text.getBytes(Charset.forName("UTF-8")));
            byte[] digest = this.digest.digest();
            int length = digest.length;
            int i = this.byteLength;
            // Copies at most byteLength bytes; a shorter digest copies all of it.
            if (length > i) {
                length = i;
            }
            byte[] truncated = new byte[length];
            System.arraycopy(digest, 0, truncated, 0, length);
            if ((this.bitCount & 7) > 0) {
                long j = 0;
                int i2 = 0;
                // Packs the kept bytes big-endian into one long. For example, bytes 0xAB, 0xCD
                // give 0xABCD.
                while (i2 < length) {
                    if (i2 > 0) {
                        j <<= 8;
                    }
                    j += (long) (truncated[i2] & 255);
                    i2++;
                }
                // Drop the surplus low bits so only bitCount bits remain.
                long max = j >>> (8 - (this.bitCount & 7));
                // Writes the shifted value back from the last byte forwards. With bitCount 12,
                // 0xABCD becomes 0x0ABC and is stored as 0x0A, 0xBC.
                int i3 = this.byteLength;
                while (--i3 >= 0) {
                    truncated[i3] = (byte) (255 & max);
                    max >>>= 8;
                }
            }
            return truncated;
        }
    }

    public TruncatedHasher(int i) {
        // byteLength is bitCount divided by 8, rounded up: 12 gives 1 + 1 = 2, and 16 gives
        // exactly 2.
        int i2 = i >> 3;
        this.byteLength = (i & 7) > 0 ? i2 + 1 : i2;
        this.bitCount = i;
    }
}
