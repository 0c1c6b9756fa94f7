/*
 * Encrypts and authenticates byte arrays with a fixed key. encrypt draws a fresh nonce and
 * prepends it to the sealed output. decrypt reads the nonce back from the front of its input. Both
 * go through run, which derives a per-nonce subkey with subkey and then lets the platform
 * ChaCha20-Poly1305 cipher do the sealing or the opening.
 */
package app.ads2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * XChaCha20-Poly1305 with a 32-byte key: each message gets a random 24-byte nonce, sent in front
 * of the ciphertext and its 16-byte tag. The first 16 nonce bytes derive a subkey (HChaCha20); the
 * subkey and the last 8 nonce bytes then run ChaCha20-Poly1305.
 */
public final class PublicKeyPrimitive implements BytesCipher {
    private static final int NONCE_SIZE_IN_BYTES = 24;
    private static final int TAG_SIZE_IN_BYTES = 16;

    public final byte[] key;

    public PublicKeyPrimitive(byte[] key) throws GeneralSecurityException {
        if (key.length != 32) {
            throw new java.security.InvalidKeyException("The key length in bytes must be 32.");
        }
        // The key is copied, so a caller changing its array afterwards does not change this
        // instance's key.
        this.key = key.clone();
    }

    /** HChaCha20: the key and the first 16 nonce bytes mixed into a 32-byte subkey. */
    private byte[] subkey(byte[] nonce) {
        // State layout: the four constants go in words 0 to 3, the eight key words in 4 to 11, and
        // the first 16 nonce bytes, as four words, in 12 to 15.
        int[] state = new int[16];
        System.arraycopy(ChaCha20Core.CONSTANTS, 0, state, 0, ChaCha20Core.CONSTANTS.length);
        System.arraycopy(ChaCha20Core.toIntArray(this.key), 0, state, 4, 8);
        System.arraycopy(ChaCha20Core.toIntArray(Arrays.copyOf(nonce, 16)), 0, state, 12, 4);
        ChaCha20Core.chachaRounds(state);
        ByteBuffer out = ByteBuffer.allocate(32).order(ByteOrder.LITTLE_ENDIAN);
        // The subkey is words 0 to 3 and 12 to 15 of the mixed state, written little-endian.
        for (int i = 0; i < 4; i++) {
            out.putInt(state[i]);
        }
        for (int i = 12; i < 16; i++) {
            out.putInt(state[i]);
        }
        return out.array();
    }

    private byte[] run(int mode, byte[] nonce, byte[] input, int offset, int length, byte[] associatedData)
            throws GeneralSecurityException {
        // The 12-byte ChaCha20 nonce is four zero bytes followed by nonce bytes 16 to 23.
        byte[] chachaNonce = new byte[12];
        System.arraycopy(nonce, 16, chachaNonce, 4, 8);
        Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305");
        cipher.init(mode, new SecretKeySpec(subkey(nonce), "ChaCha20"), new IvParameterSpec(chachaNonce));
        // Empty associated data is skipped. Passing it would not change the tag, since Poly1305
        // adds nothing for empty associated data.
        if (associatedData != null && associatedData.length != 0) {
            cipher.updateAAD(associatedData);
        }
        // When encrypting, the result is ciphertext followed by the 16-byte tag. When decrypting,
        // the tag is checked first and a mismatch throws AEADBadTagException.
        return cipher.doFinal(input, offset, length);
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] nonce = new byte[NONCE_SIZE_IN_BYTES];
        new SecureRandom().nextBytes(nonce);
        byte[] sealed = run(Cipher.ENCRYPT_MODE, nonce, plaintext, 0, plaintext.length, associatedData);
        // For example, a 10-byte plaintext seals to 26 bytes, so the output is 24 + 26 = 50 bytes.
        byte[] out = new byte[NONCE_SIZE_IN_BYTES + sealed.length];
        System.arraycopy(nonce, 0, out, 0, NONCE_SIZE_IN_BYTES);
        System.arraycopy(sealed, 0, out, NONCE_SIZE_IN_BYTES, sealed.length);
        return out;
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Rejects any input below 40 bytes, the size of a nonce plus a tag, which is what an empty
        // plaintext encrypts to.
        if (ciphertext.length < NONCE_SIZE_IN_BYTES + TAG_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] nonce = Arrays.copyOf(ciphertext, NONCE_SIZE_IN_BYTES);
        return run(Cipher.DECRYPT_MODE, nonce, ciphertext, NONCE_SIZE_IN_BYTES,
                ciphertext.length - NONCE_SIZE_IN_BYTES, associatedData);
    }
}
