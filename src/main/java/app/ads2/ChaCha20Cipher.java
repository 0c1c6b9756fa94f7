/*
 * ChaCha20 variant with a 96-bit nonce. It builds the 16-word block state from the constants, the
 * key words, a 32-bit counter and three nonce words.
 */
package app.ads2;

import java.security.InvalidKeyException;

public final class ChaCha20Cipher extends BaseChaCha20Cipher {
  public ChaCha20Cipher(byte[] key, int counter) throws InvalidKeyException {
    super(key, counter);
  }

  @Override public final int nonceSizeInBytes() {
    return 12;
  }

  @Override public final int[] initState(int counter, int[] nonceWords) {
    int nonceSizeWords = nonceWords.length;
    // Only three 32-bit words are accepted, for example a two-word nonce fails with "64-bit
    // nonce", which matches the 12 bytes from nonceSizeInBytes.
    if (nonceSizeWords != 3) {
      throw new IllegalArgumentException(String.format("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce",
          Integer.valueOf(nonceSizeWords * 32)));
    }
    int[] state = new int[16];

    int[] constants = ChaCha20Core.CONSTANTS;
    System.arraycopy(constants, 0, state, 0, constants.length);

    // The eight key words go right after the constants, so with four constants the key fills words
    // 4 to 11, the counter word 12 and the nonce words 13 to 15.
    System.arraycopy(this.key, 0, state, constants.length,
        8);

    state[12] = counter;

    System.arraycopy(nonceWords, 0, state, 13, nonceSizeWords);

    return state;
  }
}
