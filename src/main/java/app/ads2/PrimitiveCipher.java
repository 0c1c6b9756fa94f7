package app.ads2;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-EAX with a random IV of 12 or 16 bytes and a 16-byte tag. The output is IV, ciphertext,
 * tag. The tag is the XOR of three OMACs (CMAC with a tweak block 0, 1 or 2 in front): of the IV,
 * of the associated data and of the ciphertext. The IV's OMAC is also the CTR starting counter.
 */
public final class PrimitiveCipher implements BytesCipher {
    private static final int BLOCK_SIZE = 16;
    private static final int TAG_SIZE = 16;

    private final SecretKeySpec keySpec;
    private final int ivSize;
    private final byte[] b;
    private final byte[] p;

    public PrimitiveCipher(byte[] key, int ivSize) throws GeneralSecurityException {
        if (ivSize != 12 && ivSize != 16) {
            throw new IllegalArgumentException("IV size should be either 12 or 16 bytes");
        }
        KeyValidator.validateKeySize(key.length);
        this.ivSize = ivSize;
        this.keySpec = new SecretKeySpec(key, "AES");
        Cipher ecb = Cipher.getInstance("AES/ECB/NoPadding");
        ecb.init(Cipher.ENCRYPT_MODE, this.keySpec);
        // CMAC subkeys: L = E(0), B = 2L, P = 4L.
        byte[] l = ecb.doFinal(new byte[BLOCK_SIZE]);
        this.b = multiplyByX(l);
        this.p = multiplyByX(this.b);
    }

    /** Doubles a block in GF(2^128): shift left one bit, reduce with 0x87 on carry. */
    private static byte[] multiplyByX(byte[] block) {
        byte[] result = new byte[BLOCK_SIZE];
        for (int i = 0; i < BLOCK_SIZE - 1; i++) {
            result[i] = (byte) ((block[i] << 1) ^ ((block[i + 1] & 0xff) >>> 7));
        }
        result[BLOCK_SIZE - 1] = (byte) ((block[BLOCK_SIZE - 1] << 1) ^ ((block[0] & 0x80) != 0 ? 0x87 : 0));
        return result;
    }

    private static void xorInto(byte[] target, byte[] source, int sourceOffset) {
        for (int i = 0; i < BLOCK_SIZE; i++) {
            target[i] ^= source[sourceOffset + i];
        }
    }

    /** Pads a final partial block with 0x80 then zeros, and XORs it with P; a full one with B. */
    private byte[] lastBlock(byte[] data, int offset, int length) {
        byte[] block = new byte[BLOCK_SIZE];
        if (length == BLOCK_SIZE) {
            System.arraycopy(data, offset, block, 0, BLOCK_SIZE);
            xorInto(block, this.b, 0);
        } else {
            System.arraycopy(data, offset, block, 0, length);
            block[length] = (byte) 0x80;
            xorInto(block, this.p, 0);
        }
        return block;
    }

    /** OMAC with tweak: CMAC over a block holding tag in its last byte, followed by the data. */
    private byte[] omac(Cipher ecb, int tag, byte[] data, int offset, int length)
            throws GeneralSecurityException {
        byte[] block = new byte[BLOCK_SIZE];
        block[BLOCK_SIZE - 1] = (byte) tag;
        if (length == 0) {
            xorInto(block, this.b, 0);
            return ecb.doFinal(block);
        }
        byte[] state = ecb.doFinal(block);
        int position = 0;
        while (length - position > BLOCK_SIZE) {
            xorInto(state, data, offset + position);
            state = ecb.doFinal(state);
            position += BLOCK_SIZE;
        }
        byte[] last = lastBlock(data, offset + position, length - position);
        xorInto(state, last, 0);
        return ecb.doFinal(state);
    }

    private Cipher ecb() throws GeneralSecurityException {
        Cipher ecb = Cipher.getInstance("AES/ECB/NoPadding");
        ecb.init(Cipher.ENCRYPT_MODE, this.keySpec);
        return ecb;
    }

    private Cipher ctr(int mode, byte[] counter) throws GeneralSecurityException {
        Cipher ctr = Cipher.getInstance("AES/CTR/NoPadding");
        ctr.init(mode, this.keySpec, new IvParameterSpec(counter));
        return ctr;
    }

    @Override
    public final byte[] encrypt(byte[] data, byte[] associatedData) throws GeneralSecurityException {
        if (data.length > Integer.MAX_VALUE - this.ivSize - TAG_SIZE) {
            throw new GeneralSecurityException("plaintext too long");
        }
        byte[] output = new byte[this.ivSize + data.length + TAG_SIZE];
        byte[] iv = new byte[this.ivSize];
        new SecureRandom().nextBytes(iv);
        System.arraycopy(iv, 0, output, 0, this.ivSize);
        Cipher ecb = ecb();
        byte[] n = omac(ecb, 0, iv, 0, iv.length);
        byte[] aad = associatedData == null ? new byte[0] : associatedData;
        byte[] h = omac(ecb, 1, aad, 0, aad.length);
        ctr(Cipher.ENCRYPT_MODE, n).doFinal(data, 0, data.length, output, this.ivSize);
        byte[] t = omac(ecb, 2, output, this.ivSize, data.length);
        int tagOffset = data.length + this.ivSize;
        for (int i = 0; i < TAG_SIZE; i++) {
            output[tagOffset + i] = (byte) (h[i] ^ n[i] ^ t[i]);
        }
        return output;
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int plaintextLength = ciphertext.length - this.ivSize - TAG_SIZE;
        if (plaintextLength < 0) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        Cipher ecb = ecb();
        byte[] n = omac(ecb, 0, ciphertext, 0, this.ivSize);
        byte[] aad = associatedData == null ? new byte[0] : associatedData;
        byte[] h = omac(ecb, 1, aad, 0, aad.length);
        byte[] t = omac(ecb, 2, ciphertext, this.ivSize, plaintextLength);
        byte[] expected = new byte[TAG_SIZE];
        for (int i = 0; i < TAG_SIZE; i++) {
            expected[i] = (byte) (h[i] ^ n[i] ^ t[i]);
        }
        byte[] actual = Arrays.copyOfRange(ciphertext, ciphertext.length - TAG_SIZE, ciphertext.length);
        if (!MessageDigest.isEqual(expected, actual)) {
            throw new javax.crypto.AEADBadTagException("tag mismatch");
        }
        return ctr(Cipher.DECRYPT_MODE, n).doFinal(ciphertext, this.ivSize, plaintextLength);
    }
}
