/*
 * Seals and opens messages by encrypting with a counter-mode cipher and then appending a MAC tag
 * of tagSize bytes. The decrypt method seals plaintext, and the encrypt method checks the tag and
 * then opens the message. Both build the MAC input from the associated data, the ciphertext and
 * the bit length of the associated data.
 */
package app.ads2;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class EncryptThenMacAead implements BytesCipher {
    public final CtrCipher cipher;
    public final AesKeyTypeSpec mac;
    public final int tagSize;

    @Override
    public final byte[] encrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int length = ciphertext.length;
        // Inputs shorter than the tag are rejected; an input exactly tagSize long has an empty
        // body.
        if (length < tagSize) {
            throw new GeneralSecurityException("ciphertext too short");
        } else {
            int tagStart = length - tagSize;
            byte[] body = Arrays.copyOfRange(ciphertext, 0, tagStart);
            byte[] tag = Arrays.copyOfRange(ciphertext, tagStart, length);
            if (associatedData == null) {
                associatedData = new byte[0];
            }

            // The last 8 bytes hold the associated data's length in bits, big-endian: 16 bytes of
            // associated data give 128, encoded as 0x0000000000000080.
            byte[] macInput = CodecUtil.concatBytes(associatedData, body, Arrays.copyOf(ByteBuffer.allocate(8).putLong((long) associatedData.length * 8L).array(), 8));
            // The tag is checked before any decryption, so a mismatch throws and no plaintext is
            // returned.
            mac.verify(tag, macInput);
            return cipher.decrypt(body);
        }
    }

    @Override
    public final byte[] decrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] encrypted = cipher.encrypt(plaintext);
        if (associatedData == null) {
            associatedData = new byte[0];
        }
        byte[] macInput = CodecUtil.concatBytes(associatedData, encrypted, Arrays.copyOf(ByteBuffer.allocate(8).putLong((long) associatedData.length * 8L).array(), 8));
        byte[] tag = mac.computeMac(macInput);
        return CodecUtil.concatBytes(encrypted, tag);
    }

    public EncryptThenMacAead(CtrCipher cipher, AesKeyTypeSpec mac, int tagSize) {
        this.cipher = cipher;
        this.mac = mac;
        this.tagSize = tagSize;
    }
}
