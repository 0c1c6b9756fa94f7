package app.ads2;

import java.security.InvalidKeyException;
import java.util.Arrays;

public final class XChaCha20Cipher extends BaseChaCha20Cipher {

    public XChaCha20Cipher(byte[] key, int keystreamOffset) throws InvalidKeyException {
        super(key, keystreamOffset);
    }

    @Override
    public final int nonceSizeInBytes() {
        // 24 bytes are six 32-bit words, which matches the length check in buildState.
        return 24;
    }

    @Override
    public final int[] initState(int initialCounter, int[] nonceWords) {
        // The nonce must be exactly six words. Four of them feed the subkey, and the last two go
        // into the block state.
        if (nonceWords.length != 6) {
            throw new IllegalArgumentException(
                    String.format(
                            "XChaCha20 uses 192-bit nonces, but got a %d-bit nonce",
                            nonceWords.length * 32));
        }

        // Subkey input: the constants, the key and the first four nonce words.
        int[] subkeyInput = new int[16];
        System.arraycopy(ChaCha20Core.CONSTANTS, 0, subkeyInput, 0, ChaCha20Core.CONSTANTS.length);
        System.arraycopy(
                key, 0, subkeyInput, ChaCha20Core.CONSTANTS.length, 8);
        subkeyInput[12] = nonceWords[0];
        subkeyInput[13] = nonceWords[1];
        subkeyInput[14] = nonceWords[2];
        subkeyInput[15] = nonceWords[3];

        // The subkey is made of the first and the last four words of the mixed state.
        ChaCha20Core.chachaRounds(subkeyInput);
        // The subkey is made of words 0-3 and 12-15. Moving 12-15 into slots 4-7 lets copyOf take
        // all eight words at once.
        subkeyInput[4] = subkeyInput[12];
        subkeyInput[5] = subkeyInput[13];
        subkeyInput[6] = subkeyInput[14];
        subkeyInput[7] = subkeyInput[15];
        int[] subkey = Arrays.copyOf(subkeyInput, 8);

        // Block state: the constants, the subkey, the counter, zero and the last two nonce words.
        int[] state = new int[16];
        System.arraycopy(ChaCha20Core.CONSTANTS, 0, state, 0, ChaCha20Core.CONSTANTS.length);
        System.arraycopy(subkey, 0, state, ChaCha20Core.CONSTANTS.length, 8);
        state[12] = initialCounter;
        // Word 13 is fixed at 0 and word 12 holds the counter, so the counter is 32 bits.
        state[13] = 0;
        state[14] = nonceWords[4];
        state[15] = nonceWords[5];
        return state;
    }
}
