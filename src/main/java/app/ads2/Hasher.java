package app.ads2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

/**
 * Hashes a shingle for ShingleSignature: its words are folded into a short byte string (4 bytes
 * for one word, 2 per word up to four words, 1 per word beyond), which is then MD5-digested and
 * cut to its first 4 bytes.
 */
public final class Hasher extends HasherBase {
    public MessageDigest digest;

    public final byte[] hash(String shingle) {
        byte[] folded;
        String[] words = shingle.split(" ");
        int count = words.length;
        if (count == 1) {
            ByteBuffer buffer = ByteBuffer.allocate(4);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            buffer.putInt(WordSplitter.hash(words[0]));
            folded = buffer.array();
        } else if (count < 5) {
            folded = new byte[count + count];
            for (int i = 0; i < count; i++) {
                int wordHash = WordSplitter.hash(words[i]);
                // The two 16-bit halves xored together, little-endian.
                int half = (wordHash >> 16) ^ ((char) wordHash);
                folded[i + i] = (byte) half;
                folded[i + i + 1] = (byte) (half >> 8);
            }
        } else {
            folded = new byte[count];
            for (int i = 0; i < count; i++) {
                int wordHash = WordSplitter.hash(words[i]);
                // The four bytes xored together.
                folded[i] = (byte) ((wordHash >> 24) ^ (((wordHash & 255) ^ ((wordHash >> 8) & 255)) ^ ((wordHash >> 16) & 255)));
            }
        }
        this.digest = createDigest();
        synchronized (this.lock) {
            MessageDigest current = this.digest;
            // No MD5 on the platform: an empty result.
            if (current == null) {
                return new byte[0];
            }
            current.reset();
            current.update(folded);
            byte[] full = current.digest();
            int length = full.length > 4 ? 4 : full.length;
            byte[] result = new byte[length];
            System.arraycopy(full, 0, result, 0, length);
            return result;
        }
    }
}
