/*
 * Holds the ChaCha20 block core: the constant words, the quarter round, and the 20-round
 * permutation that mixes a 16-word state in place.
 */
package app.ads2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public final class ChaCha20Core
{
    // ChaCha constant words, read little-endian from the ASCII bytes.
    public static final int[] CONSTANTS = toIntArray(new byte[]{101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101,
            32, 107});
    
    // ChaCha quarter round on the state words at the four indices.
    public static void quarterRound(final int a, final int b, final int c, final int d, final int[] state) {
        int t = (state[a] += state[b]) ^ state[d];
        // Java uses only the low five bits of an int shift count, so >>> -16 acts as >>> 16 and
        // each pair is a 32-bit left rotation; the later pairs rotate by 12, 8 and 7.
        state[d] = t >>> -16 | t << 16;
        t = state[b] ^ (state[c] += state[d]);
        state[b] = t >>> -12 | t << 12;
        t = state[d] ^ (state[a] += state[b]);
        state[d] = t >>> -8 | t << 8;
        t = state[b] ^ (state[c] += state[d]);
        state[b] = t >>> -7 | t << 7;
    }
    
    /**
     * Reads the bytes as little-endian 32-bit words and drops trailing bytes that do not fill a
     * word, so the 16 constant bytes give 4 words.
     */
    public static int[] toIntArray(final byte[] array) {
        final IntBuffer intBuffer = ByteBuffer.wrap(array).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        final int[] words = new int[intBuffer.remaining()];
        intBuffer.get(words);
        return words;
    }
    
    /**
     * Each pass runs four column rounds and then four diagonal rounds, so ten passes make 20
     * rounds; the state must hold at least 16 words.
     */
    public static void chachaRounds(final int[] state) {
        for (int i = 0; i < 10; ++i) {
            quarterRound(0, 4, 8, 12, state);
            quarterRound(1, 5, 9, 13, state);
            quarterRound(2, 6, 10, 14, state);
            quarterRound(3, 7, 11, 15, state);
            quarterRound(0, 5, 10, 15, state);
            quarterRound(1, 6, 11, 12, state);
            quarterRound(2, 7, 8, 13, state);
            quarterRound(3, 4, 9, 14, state);
        }
    }
}
